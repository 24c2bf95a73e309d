package app.util

import alvinia.weightloss.loseweight.loseweightapp.R
import android.content.Context
import android.content.res.AssetManager
import android.util.Log
import app.sound.AudioConfig
import app.tts.TtsContextHolder
import kotlinx.coroutines.SupervisorJob
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.zip.ZipInputStream
import kotlin.coroutines.CoroutineContext

/**
 * The app's small shared helpers: the result checks of the coroutine code, the BMI, the assets and
 * the folders of the voice files, and the debug log.
 */
object AppHelpers {
    private const val TAG = "AppHelpers"

    /** The workout records' DAO of the app's workout database. */
    val workoutDao get() = app.db.WorkoutDb.workoutDao

    private val throwOnFailure by lazy { Class.forName("kotlin.ResultKt").getMethod("throwOnFailure", Any::class.java) }
    private val createFailure by lazy { Class.forName("kotlin.ResultKt").getMethod("createFailure", Throwable::class.java) }

    /** Throws the exception that a coroutine's result holds, if it holds one (kotlin.ResultKt.throwOnFailure). */
    @JvmStatic
    fun throwIfFailed(result: Any?) {
        try {
            throwOnFailure.invoke(null, result)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }

    @JvmStatic
    fun throwOnFailure(result: Any?) = throwIfFailed(result)

    /** The result of a coroutine that failed with [exception] (kotlin.ResultKt.createFailure). */
    @JvmStatic
    fun createFailure(exception: Throwable): Any = createFailure.invoke(null, exception)!!

    /** A job whose children fail alone, for a scope that is cancelled as a whole. */
    @JvmStatic
    fun createEmptyHolder(): CoroutineContext = SupervisorJob()

    /** The body mass index of [heightCm] and [weightLb] (weights are kept in pounds), to one decimal; 0 without a height. */
    @JvmStatic
    fun computeBmi(heightCm: Float, weightLb: Double): Double {
        if (heightCm <= 0f || weightLb <= 0.0) return 0.0
        val heightM = heightCm / 100.0
        return round(1, androidx.datastore.preferences.protobuf.k1_2.f(weightLb) / (heightM * heightM))
    }

    @JvmStatic
    fun computeBmi(heightCm: Float, weightLb: Float): Double = computeBmi(heightCm, weightLb.toDouble())

    private fun bmiCategory(bmi: Double): Int = when {
        bmi < 16.0 -> 0
        bmi < 18.5 -> 1
        bmi < 25.0 -> 2
        bmi < 30.0 -> 3
        bmi < 35.0 -> 4
        else -> 5
    }

    @JvmStatic
    fun getIconResForBmi(bmi: Double): Int = when (bmiCategory(bmi)) {
        0 -> R.drawable.icon_bmi_severely_underweight
        1 -> R.drawable.icon_bmi_underweight
        2 -> R.drawable.icon_bmi_normal
        3 -> R.drawable.icon_bmi_overweight
        4 -> R.drawable.icon_bmi_obese
        else -> R.drawable.icon_bmi_severely_obese
    }

    @JvmStatic
    fun getIconResForBmi(bmi: Float): Int = getIconResForBmi(bmi.toDouble())

    @JvmStatic
    fun getBmiCategoryLabel(context: Context, bmi: Double): String = context.getString(
        when (bmiCategory(bmi)) {
            0 -> R.string.bmi_category_severely_underweight
            1 -> R.string.bmi_category_underweight
            2 -> R.string.bmi_category_normal
            3 -> R.string.bmi_category_overweight
            4 -> R.string.bmi_category_obese
            else -> R.string.bmi_category_severely_obese
        }
    )

    @JvmStatic
    fun getBmiCategoryLabel(context: Context, bmi: Float): String = getBmiCategoryLabel(context, bmi.toDouble())

    /** [value] rounded half up to [digits] decimals. */
    @JvmStatic
    fun round(digits: Int, value: Double): Double =
        if (value.isNaN() || value.isInfinite()) value
        else BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toDouble()

    @JvmStatic
    fun round(digits: Int, value: Float): Double = round(digits, value.toString().toDouble())

    /** The text of the asset at [path]; empty when there is none. */
    @JvmStatic
    fun readAllJson(assets: AssetManager, path: String?): String = try {
        assets.open(path ?: "").bufferedReader().use { it.readText() }
    } catch (e: java.io.IOException) {
        ""
    }

    /** The text of the first file in the zip asset at [path]; null if there is none. */
    @JvmStatic
    fun readDecodedZip(assets: AssetManager, path: String): String? = try {
        ZipInputStream(assets.open(path)).use { zip ->
            var entry = zip.nextEntry
            while (entry != null && entry.isDirectory) entry = zip.nextEntry
            if (entry == null) null else zip.bufferedReader().readText()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** The folder of the downloaded voice files. */
    @JvmStatic
    fun getAudioDataDir(context: Context): String =
        context.filesDir.absolutePath + File.separator + "audio"

    /** The folder at [path], made if it is missing. */
    @JvmStatic
    fun ensureDirectory(path: String): File {
        val dir = File(path)
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    private fun voiceDir(context: Context, isMan: Boolean): String =
        getAudioDataDir(context) + File.separator + (if (isMan) "man" else "woman") + File.separator + AudioConfig.getVoiceId()

    /** The voice file of [fileName] in the current voice. */
    @JvmStatic
    fun getWorkoutFile(context: Context, fileName: String, isMan: Boolean): File =
        File(ensureDirectory(voiceDir(context, isMan)), fileName)

    /** The downloaded zip of [fileName] in the current voice. */
    @JvmStatic
    fun getZipFile(context: Context, fileName: String, isMan: Boolean): File =
        File(ensureDirectory(voiceDir(context, isMan)), "$fileName.zip")

    @JvmStatic
    fun logEvent(name: String, value: String) {
        Log.i(TAG, "$name: $value")
    }

    @JvmStatic
    fun logActionError(message: String) {
        Log.e("ActionData", message)
    }

    @JvmStatic
    fun logActionDebug(message: String) {
        Log.d("ActionData", message)
    }

    @JvmStatic
    fun logWorkoutDebug(message: String) {
        Log.d("Workout", message)
    }
}

package app.util3

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.t_2
import app.async.BaseActivity
import app.bmi.ui.BaseGuideActivity
import app.iap.ConfigReader
import app.locale.Language
import app.locale.SupportedLanguages
import app.util.AppHelpers
import app.util2.AppUtils
import c2.l_2
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.q_2
import com.google.android.gms.internal.firebase_auth_api.zzaic
import com.google.android.gms.internal.measurement.zzoj
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.analytics.FirebaseAnalytics
import fe.k2_2
import fe.m2_2
import files.FileUtils
import media.SourceInputStream
import workout.storage.WorkoutStorage
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import alvinia.weightloss.loseweight.loseweightapp.R

object CommonUtils : k2_2 {

    @JvmField
    val cache = z1.b_2(1000)

    @JvmField
    val watermarkAttrs = intArrayOf(R.attr.show2DWatermark)
    private const val CACHE_TIMEOUT: Long = 600000L

    @JvmField
    var analyticsState = -1

    init {
        z1.b_2(1007)
        z1.b_2(1008)
        z1.b_2(1002)
    }

    @JvmStatic
    fun hasLanguage(code: String) = SupportedLanguages.pending.any { it.code == code }

    @Synchronized
    @JvmStatic
    fun logEvent(context: Context?, eventName: String?, params: Bundle?, shouldLog: Boolean) {
        context ?: return
        if (analyticsState == -1) {
            analyticsState = ConfigReader.getInt(context, null, t_2.n("", ""), 1)
        }
        if (analyticsState != 1) return

        try {
            val bundle = Bundle()
            params?.let {
                for (key in it.keySet()) {
                    val value = it.get(key)
                    when (value) {
                        is String -> bundle.putString(truncateKey(key), value.take(100))
                        is Int -> bundle.putInt(truncateKey(key), value)
                        is Long -> bundle.putLong(truncateKey(key), value)
                        is Float -> bundle.putFloat(truncateKey(key), value)
                        is Double -> bundle.putDouble(truncateKey(key), value)
                        is Boolean -> bundle.putBoolean(truncateKey(key), value)
                    }
                }
            }

            FirebaseAnalytics.getInstance(context).a.zzy(truncateKey(eventName), bundle)

            if (shouldLog) {
                if (com.google.firebase.storage.t_2.U == -1L
                    || System.currentTimeMillis() - com.google.firebase.storage.t_2.U >= CACHE_TIMEOUT
                ) {
                    com.google.firebase.storage.t_2.U = System.currentTimeMillis()
                    com.google.firebase.storage.t_2.w(context, t_2.n("", ""))
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    @JvmStatic
    fun truncateKey(key: String?) = key?.take(40)


    @JvmStatic
    fun getWeightData(l: l_2): k0.e1_2? = l.y() as? k0.e1_2

    @JvmStatic
    fun getWeight(e: k0.e1_2?): Float = e?.a ?: 0f


    // Intrinsic size of a row or column whose children may carry weights.
    @JvmStatic
    fun measureFlexLayout(
        measurables: List<l_2>,
        measure: (l_2, Int) -> Int,
        intrinsicMeasure: (l_2, Int) -> Int,
        crossAxisAvailable: Int,
        mainAxisSpacing: Int,
        crossAxisSize: Int,
        exactly: Int
    ): Int {
        if (crossAxisSize == exactly) {
            var totalWeight = 0f
            var maxWeightUnitSize = 0
            var fixedSpace = 0
            for (index in 0 until measurables.size) {
                val child = measurables[index]
                val weight = getWeight(getWeightData(child))
                val size = measure(child, crossAxisAvailable)
                if (weight == 0f) {
                    fixedSpace += size
                } else if (weight > 0f) {
                    totalWeight += weight
                    maxWeightUnitSize = max(maxWeightUnitSize, (size / weight).roundToInt())
                }
            }
            val contentSize = (maxWeightUnitSize * totalWeight).roundToInt() + fixedSpace
            return (measurables.size - 1) * mainAxisSpacing + contentSize
        }

        var usedSpace = min((measurables.size - 1) * mainAxisSpacing, crossAxisAvailable)
        var totalWeight = 0f
        var maxCrossAxisSize = 0
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = getWeight(getWeightData(child))
            if (weight == 0f) {
                val space = min(intrinsicMeasure(child, Int.MAX_VALUE), crossAxisAvailable - usedSpace)
                usedSpace += space
                maxCrossAxisSize = max(maxCrossAxisSize, measure(child, space))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        val weightUnitSpace = if (totalWeight == 0f) {
            0
        } else if (crossAxisAvailable == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            (max(crossAxisAvailable - usedSpace, 0) / totalWeight).roundToInt()
        }
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = getWeight(getWeightData(child))
            if (weight > 0f) {
                maxCrossAxisSize = max(
                    maxCrossAxisSize,
                    measure(child, if (weightUnitSpace != Int.MAX_VALUE) (weightUnitSpace * weight).roundToInt() else Int.MAX_VALUE)
                )
            }
        }
        return maxCrossAxisSize
    }


    // Language logic
    @JvmStatic
    fun isRtlLanguage(context: Context): Boolean {
        val lang = SupportedLanguages.currentLocale.language.lowercase()
        return lang == "ar" || lang == "iw" || lang == "fa" || lang == "ur"
    }

    @JvmStatic
    fun systemLocale(): Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) LocaleList.getDefault().get(0) else Locale.getDefault()

    @JvmStatic
    fun initLocale(activity: BaseGuideActivity) {
        if (AppUtils.applyLanguageIndex(activity) != -1) return
        SupportedLanguages.currentLocale = systemLocale()
        applyLocale(activity)
    }

    @JvmStatic
    fun applyLocale(activity: BaseActivity) {
        try {
            val res = activity.resources
            val conf = res.configuration
            conf.setLocale(SupportedLanguages.currentLocale)
            activity.applicationContext.createConfigurationContext(conf)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun saveLanguage(index: Int, activity: BaseActivity) {
        var prefs: SharedPreferences? = null
        try { prefs = activity.getSharedPreferences("language_sp", Context.MODE_PRIVATE) } catch (e: Exception) {
            // Without preferences the language is not saved.
        }

        if (prefs != null) {
            try {
                prefs.edit().putInt("language_index", index).commit()
                val loc = if (index in SupportedLanguages.pending.indices) SupportedLanguages.pending[index].locale else systemLocale()
                SupportedLanguages.currentLocale = loc
            } catch (e: Exception) { e.printStackTrace() }
        }
        applyLocale(activity)
    }


    @JvmStatic
    fun addToList(current: Any?, item: Any?): Any? {
        return when (current) {
            null -> item
            is ArrayList<*> -> { (current as ArrayList<Any?>).add(item); current }
            else -> ArrayList<Any?>(4).apply { add(current); add(item) }
        }
    }

    @JvmStatic
    fun createLinearLayout(orientation: Int, arrangement: zn.s_2, arrangementSpacing: Float, crossAxisAlignment: k0.s_2): k0.b1_2 {
        return k0.b1_2(orientation, arrangement, arrangementSpacing, crossAxisAlignment)
    }

    // Pads the set with an empty animator as long as its longest child.
    @JvmStatic
    fun playTogetherWithTotalDuration(set: AnimatorSet, animators: ArrayList<Animator>) {
        var totalDuration = 0L
        for (index in 0 until animators.size) {
            val animator = animators[index]
            val startDelay = animator.startDelay
            totalDuration = max(totalDuration, animator.duration + startDelay)
        }
        val placeholder: Animator = ValueAnimator.ofInt(0, 0)
        placeholder.duration = totalDuration
        animators.add(0, placeholder)
        set.playTogether(animators)
    }


    @JvmStatic
    fun withLocale(context: Context): Context {
        return try {
            val locale = SupportedLanguages.currentLocale
            val conf = context.resources.configuration
            conf.setLocale(locale)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.createConfigurationContext(conf)
            } else {
                @Suppress("DEPRECATION")
                context.resources.updateConfiguration(conf, null)
                context
            }
        } catch (e: Exception) { e.printStackTrace(); context }
    }

    // File Helpers
    @JvmStatic
    fun actionsDirectory(application: Application): String {
        val file = File("${application.filesDir.absolutePath}${File.separator}actions")
        if (!file.exists()) file.mkdirs()
        return file.absolutePath
    }

    @JvmStatic
    fun actionFile(application: Application, actionName: String, fileName: String?): File {
        val actionDir = File(actionsDirectory(application), actionName)
        if (!actionDir.exists()) actionDir.mkdirs()
        return File(actionDir, fileName)
    }

    @JvmStatic
    fun actionsDataFile(application: Application, actionName: String): File {
        val actionDir = File(actionsDirectory(application), actionName)
        if (!actionDir.exists()) actionDir.mkdirs()
        return File(actionDir, "data.zip")
    }

    @JvmStatic
    fun actionMappingFile(application: Application): File {
        val dir = File("${application.filesDir.absolutePath}${File.separator}action_mapping")
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir.absolutePath, WorkoutStorage.mappingFileName)
        if (!file.exists()) file.createNewFile()
        return file
    }

    @JvmStatic
    fun cacheAudioFile(context: Context, file: File): File {
        val name = file.name
        val dir = AppHelpers.ensureDirectory(AppHelpers.getAudioDataDir(context) + File.separator + "play_cache")
        val cacheFile = File(dir, ".mp3$name")

        FileUtils.deleteFile(cacheFile)

        var input: BufferedInputStream? = null
        var fileInput: FileInputStream? = null
        var fileOutput: FileOutputStream? = null
        var output: BufferedOutputStream? = null
        try {
            fileInput = FileInputStream(file)
            input = BufferedInputStream(SourceInputStream(fileInput))
            fileOutput = FileOutputStream(cacheFile)
            output = BufferedOutputStream(fileOutput)
            val buffer = ByteArray(5 * 1024)
            var count: Int
            while (input.read(buffer).also { count = it } != -1) {
                output.write(buffer, 0, count)
            }
            output.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                input!!.close()
                output!!.close()
                fileOutput!!.close()
                fileInput!!.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return cacheFile
    }

    // Helpers
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        val res = context.resources
        return if (res.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) res.displayMetrics.heightPixels else res.displayMetrics.widthPixels
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        val res = context.resources
        return if (res.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) res.displayMetrics.widthPixels else res.displayMetrics.heightPixels
    }

    @JvmStatic
    fun localeLabel(language: Language): String {
        t_2.n("", "")
        return when (language.code) {
            SupportedLanguages.englishLanguage.code -> t_2.n("", "")
            SupportedLanguages.indonesian.code -> t_2.n("", "")
            SupportedLanguages.portuguese.code -> t_2.n("", "")
            SupportedLanguages.russian.code -> t_2.n("", "")
            SupportedLanguages.turkish.code -> t_2.n("", "")
            SupportedLanguages.spanish.code -> t_2.n("", "")
            SupportedLanguages.arabic.code -> t_2.n("", "")
            SupportedLanguages.vietnamese.code -> t_2.n("", "")
            SupportedLanguages.thai.code -> t_2.n("", "")
            SupportedLanguages.japanese.code -> t_2.n("", "")
            SupportedLanguages.korean.code -> t_2.n("", "")
            SupportedLanguages.german.code -> t_2.n("", "")
            SupportedLanguages.french.code -> t_2.n("", "")
            SupportedLanguages.persian.code -> t_2.n("", "")
            SupportedLanguages.italian.code -> t_2.n("", "")
            SupportedLanguages.polish.code -> t_2.n("", "")
            SupportedLanguages.dutch.code -> t_2.n("", "")
            SupportedLanguages.traditionalChinese.code, SupportedLanguages.simplifiedChinese.code -> t_2.n("", "")
            else -> t_2.n("", "")
        }
    }

    @JvmStatic
    fun credentialToRequest(credential: fg.c_2, requestValue: String?): zzaic {
        q_2.i(credential)
        if (fg.s_2::class.java.isAssignableFrom(credential.javaClass)) {
            val google = credential as fg.s_2
            return zzaic(google.a, google.b, "google.com", null, null, null, requestValue, null, null)
        }
        if (fg.e_2::class.java.isAssignableFrom(credential.javaClass)) {
            val facebook = credential as fg.e_2
            return zzaic(null, facebook.a, "facebook.com", null, null, null, requestValue, null, null)
        }
        if (fg.g0_2::class.java.isAssignableFrom(credential.javaClass)) {
            val twitter = credential as fg.g0_2
            return zzaic(null, twitter.a, "twitter.com", null, twitter.b, null, requestValue, null, null)
        }
        if (fg.r_2::class.java.isAssignableFrom(credential.javaClass)) {
            val github = credential as fg.r_2
            return zzaic(null, github.a, "github.com", null, null, null, requestValue, null, null)
        }
        if (fg.d0_2::class.java.isAssignableFrom(credential.javaClass)) {
            val playGames = credential as fg.d0_2
            return zzaic(null, null, "playgames.google.com", null, null, playGames.a, requestValue, null, null)
        }
        if (!fg.x0_2::class.java.isAssignableFrom(credential.javaClass)) {
            throw IllegalArgumentException("Unsupported credential type.")
        }
        val oauth = credential as fg.x0_2
        var request = oauth.d
        if (request == null) {
            request = zzaic(oauth.b, oauth.c, oauth.a, null, oauth.f, null, requestValue, oauth.e, oauth.g)
        }
        return request
    }

    // Range helpers
    @JvmStatic
    fun coerceInDouble(value: Double, min: Double, max: Double): Double {
        if (min > max) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
        }
        return if (value < min) min else if (value > max) max else value
    }

    @JvmStatic
    fun coerceInFloat(value: Float, min: Float, max: Float): Float {
        if (min > max) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
        }
        return if (value < min) min else if (value > max) max else value
    }

    @JvmStatic
    fun coerceInInt(value: Int, min: Int, max: Int): Int {
        if (min > max) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
        }
        return if (value < min) min else if (value > max) max else value
    }

    @JvmStatic
    fun coerceInLong(value: Long, min: Long, max: Long): Long {
        if (min > max) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
        }
        return if (value < min) min else if (value > max) max else value
    }

    @JvmStatic
    fun <T : Comparable<T>> coerceInRange(value: T, range: fo.b_2<T>): T {
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        }
        return if (range.a(value, range.c()) && !range.a(range.c(), value)) {
            range.c()
        } else if (range.a(range.e(), value) && !range.a(value, range.e())) {
            range.e()
        } else {
            value
        }
    }

    @JvmStatic
    fun coerceInInteger(value: Int, min: Int?, max: Int?): Comparable<Int> {
        if (min != null && max != null) {
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) return min
            if (value > max) return max
        } else {
            if (min != null && value < min) return min
            if (max != null && value > max) return max
        }
        return value
    }

    @JvmStatic
    fun rangeUntil(start: Int, end: Int): fo.f_2 {
        if (end <= Int.MIN_VALUE) return fo.f_2.d
        return fo.f_2(start, end - 1)
    }

    @JvmStatic
    fun step(range: fo.f_2, step: Int): fo.d_2 {
        if (step <= 0) {
            throw IllegalArgumentException("Step must be positive, was: $step.")
        }
        val newStep = if (range.c > 0) step else -step
        return fo.d_2(range.a, range.b, newStep)
    }


    @JvmStatic
    fun completeTask(status: Status, result: Any?, taskCompletionSource: TaskCompletionSource<Any?>) {
        if (status.B()) {
            taskCompletionSource.setResult(result)
            return
        }
        taskCompletionSource.setException(com.google.android.gms.common.api.b_2(status))
    }

    override fun zza(): Any? {
        // The list is read but not used.
        m2_2.a_5
        return zzoj.zze()
    }
}

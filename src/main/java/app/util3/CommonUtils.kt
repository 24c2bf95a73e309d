/*
 * Gathers static helpers used across the app: analytics logging, locale selection and application,
 * animator timing, file locations under the app's files directory, copying a decoded audio file
 * into a play cache, screen and unit conversion, range coercion, and completing a Play services
 * task from a Status. Two pieces of state are shared: analyticsState caches the remote flag that
 * turns logEvent on or off, and SupportedLanguages.currentLocale is the locale the language
 * helpers write and read. initLocale or saveLanguage must set currentLocale before applyLocale or
 * withLocale read it. The saved choice lives in the "language_sp" preferences under
 * "language_index".
 */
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
import app.iap.ConfigReader
import app.locale.Language
import app.locale.SupportedLanguages
import app.util.AppHelpers
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.analytics.FirebaseAnalytics
import files.FileUtils
import app.decode.DecodingInputStream
import workout.storage.WorkoutStorage
import workout.storage.mappingFileName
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

object CommonUtils {

    /**
     * Single-element attribute array in the shape obtainStyledAttributes takes, so index 0 of the
     * resulting TypedArray refers to this attribute.
     */
    @JvmField
    val watermarkAttrs = intArrayOf(R.attr.show2DWatermark)
    /**
     * 600000 ms is ten minutes, the minimum gap between the throttled calls in logEvent.
     */
    private const val CACHE_TIMEOUT: Long = 600000L

    /**
     * -1 means the flag has not been read yet. The first logEvent reads it once and caches it, and
     * only the value 1 lets events through. Setting this back to -1 forces another read.
     */
    @JvmField
    var analyticsState = -1

    /**
     * Exact, case-sensitive match against the codes in the pending list.
     */
    @JvmStatic
    fun hasLanguage(code: String) = SupportedLanguages.pending.any { it.code == code }

    /**
     * Synchronized on the object, so the lazy flag read and the timestamp check and update cannot
     * interleave between threads.
     */
    @Synchronized
    @JvmStatic
    fun logEvent(context: Context?, eventName: String?, params: Bundle?, shouldLog: Boolean) {
        // A null context drops the event silently, before the flag is even read.
        context ?: return
        if (analyticsState == -1) {
            // A default of 1 is passed, which is the value that enables logging.
            analyticsState = ConfigReader.getInt(context, null, t_2.n("", ""), 1)
        }
        if (analyticsState != 1) return

        try {
            // Values are copied into a fresh bundle, leaving the caller's bundle untouched. Only
            // the six listed types survive; nulls, arrays and nested bundles are dropped. Keys are
            // cut to 40 characters and strings to 100, so a 150-character value keeps its first
            // 100.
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

            // The event name gets the same 40-character cut; a null name stays null.
            FirebaseAnalytics.getInstance(context).a.zzy(truncateKey(eventName), bundle)

            if (shouldLog) {
                // The timestamp lives in a shared static field, so the window spans every caller.
                // With calls at 0, 5 and 10 minutes, the first and third run the call and the
                // second is skipped.
                if (com.google.firebase.storage.t_2.U == -1L
                    || System.currentTimeMillis() - com.google.firebase.storage.t_2.U >= CACHE_TIMEOUT
                ) {
                    com.google.firebase.storage.t_2.U = System.currentTimeMillis()
                    com.google.firebase.storage.t_2.w(context, t_2.n("", ""))
                }
            }
        } catch (t: Throwable) {
            // Any failure, including one from the analytics library, is printed and swallowed, so
            // logging never throws to the caller.
            t.printStackTrace()
        }
    }

    /**
     * Keeps at most the first 40 characters; null passes through as null.
     */
    @JvmStatic
    fun truncateKey(key: String?) = key?.take(40)


    // Language logic
    @JvmStatic
    fun isRtlLanguage(context: Context): Boolean {
        // The context is not used; the result depends only on currentLocale. "iw" is the legacy
        // code Java's Locale reports for Hebrew.
        val lang = SupportedLanguages.currentLocale.language.lowercase()
        return lang == "ar" || lang == "iw" || lang == "fa" || lang == "ur"
    }

    @JvmStatic
    fun isRtl(context: Context): Boolean = isRtlLanguage(context)

    /**
     * On API 24 and later this is the first entry of the user's locale list; older devices use the
     * JVM default.
     */
    @JvmStatic
    fun systemLocale(): Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) LocaleList.getDefault().get(0) else Locale.getDefault()

    @JvmStatic
    fun initLocale(activity: BaseActivity) {
        // A language that saveLanguage stored wins over the system's.
        if (activity.getSharedPreferences("language_sp", Context.MODE_PRIVATE).getInt("language_index", -1) != -1) return
        // Only reached when no index has been saved, so the system locale becomes current.
        SupportedLanguages.currentLocale = systemLocale()
        applyLocale(activity)
    }

    @JvmStatic
    fun applyLocale(activity: BaseActivity) {
        // Sets currentLocale on the activity's resources configuration object in place, then
        // builds a configuration context from the application context. Any exception is printed
        // and swallowed.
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
        // Stays null if getSharedPreferences throws, which skips both the save and the locale
        // change below.
        var prefs: SharedPreferences? = null
        try { prefs = activity.getSharedPreferences("language_sp", Context.MODE_PRIVATE) } catch (e: Exception) {
            // Without preferences the language is not saved.
        }

        if (prefs != null) {
            try {
                // commit writes synchronously, so the index is on disk before the locale changes
                // and before initLocale next reads it.
                prefs.edit().putInt("language_index", index).commit()
                // An index outside the list, for example -1, falls back to the system locale but
                // is still stored. A stored -1 makes initLocale treat the language as unsaved and
                // follow the system on the next start.
                val loc = if (index in SupportedLanguages.pending.indices) SupportedLanguages.pending[index].locale else systemLocale()
                SupportedLanguages.currentLocale = loc
            } catch (e: Exception) { e.printStackTrace() }
        }
        // Runs even when preferences were unavailable, applying whatever currentLocale already
        // holds.
        applyLocale(activity)
    }


    @JvmStatic
    fun addToList(current: Any?, item: Any?): Any? {
        // Builds a list lazily: null plus x gives x; a single value a plus x gives the new list
        // [a, x]; an existing ArrayList gets x appended in place and is returned as the same
        // object.
        return when (current) {
            null -> item
            is ArrayList<*> -> { (current as ArrayList<Any?>).add(item); current }
            else -> ArrayList<Any?>(4).apply { add(current); add(item) }
        }
    }

    // Pads the set with an empty animator as long as its longest child.
    @JvmStatic
    fun playTogetherWithTotalDuration(set: AnimatorSet, animators: ArrayList<Animator>) {
        var totalDuration = 0L
        for (index in 0 until animators.size) {
            val animator = animators[index]
            val startDelay = animator.startDelay
            // The end time counts start delay. Animators of 300 ms with a 100 ms delay and 500 ms
            // with no delay give 500.
            totalDuration = max(totalDuration, animator.duration + startDelay)
        }
        val placeholder: Animator = ValueAnimator.ofInt(0, 0)
        placeholder.duration = totalDuration
        // Inserted into the caller's own list, so that list grows by one after the call.
        animators.add(0, placeholder)
        set.playTogether(animators)
    }


    @JvmStatic
    fun withLocale(context: Context): Context {
        // On API 24 and later a new configured context is returned. Older versions update the
        // context's resources in place and return the same context. On any exception the original
        // context comes back.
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
        // Creates filesDir/actions on first use; the mkdirs result is not checked.
        val file = File("${application.filesDir.absolutePath}${File.separator}actions")
        if (!file.exists()) file.mkdirs()
        return file.absolutePath
    }

    @JvmStatic
    fun actionFile(application: Application, actionName: String, fileName: String?): File {
        val actionDir = File(actionsDirectory(application), actionName)
        if (!actionDir.exists()) actionDir.mkdirs()
        // Only the directory is created, not the file itself.
        return File(actionDir, fileName)
    }

    @JvmStatic
    fun actionsDataFile(application: Application, actionName: String): File {
        val actionDir = File(actionsDirectory(application), actionName)
        if (!actionDir.exists()) actionDir.mkdirs()
        // Each action keeps its data under the fixed name data.zip inside its own directory.
        return File(actionDir, "data.zip")
    }

    @JvmStatic
    fun actionMappingFile(application: Application): File {
        val dir = File("${application.filesDir.absolutePath}${File.separator}action_mapping")
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir.absolutePath, WorkoutStorage.mappingFileName)
        // Creates an empty mapping file if none exists, so the path returned always points at an
        // existing file.
        if (!file.exists()) file.createNewFile()
        return file
    }

    @JvmStatic
    fun cacheAudioFile(context: Context, file: File): File {
        val name = file.name
        val dir = AppHelpers.ensureDirectory(AppHelpers.getAudioDataDir(context) + File.separator + "play_cache")
        // The source name is prefixed with ".mp3", so "a1" becomes ".mp3a1" inside play_cache.
        val cacheFile = File(dir, ".mp3$name")

        // Removes the previous copy first, so a stale cached file does not survive.
        FileUtils.deleteFile(cacheFile)

        var input: BufferedInputStream? = null
        var fileInput: FileInputStream? = null
        var fileOutput: FileOutputStream? = null
        var output: BufferedOutputStream? = null
        try {
            fileInput = FileInputStream(file)
            // Bytes are read through DecodingInputStream, so the cache holds the decoded form of
            // the source, not a raw copy.
            input = BufferedInputStream(DecodingInputStream(fileInput))
            fileOutput = FileOutputStream(cacheFile)
            output = BufferedOutputStream(fileOutput)
            val buffer = ByteArray(5 * 1024)
            var count: Int
            // Only the count of bytes actually read is written, so the last partial 5 KB chunk
            // adds no extra bytes.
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
        // The path is returned whether or not the copy succeeded.
        return cacheFile
    }

    // Helpers
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        val res = context.resources
        // Returns the dimension that is the height in portrait. A 1080x2340 screen reports 2340 by
        // 1080 in landscape, and this still returns 2340.
        return if (res.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) res.displayMetrics.heightPixels else res.displayMetrics.widthPixels
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        val res = context.resources
        // The mirror of getScreenHeight: in landscape the height metric is returned, giving the
        // portrait width.
        return if (res.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) res.displayMetrics.widthPixels else res.displayMetrics.heightPixels
    }

    @JvmStatic
    fun localeLabel(language: Language): String {
        t_2.n("", "")
        // Labels are chosen by code. Both Chinese variants share one label, and any code not
        // listed takes the else label.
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

    // Range helpers
    @JvmStatic
    fun coerceInDouble(value: Double, min: Double, max: Double): Double {
        // Equal bounds are allowed and collapse every value to that bound. Only min greater than
        // max throws.
        if (min > max) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
        }
        // With range 0..10, a value of 15 gives 10 and -3 gives 0. A NaN value fails both
        // comparisons and is returned unchanged.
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

    /**
     * Same result and exception as coerceInFloat.
     */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = coerceInFloat(value, min, max)

    @JvmStatic
    fun coerceInLong(value: Long, min: Long, max: Long): Long {
        if (min > max) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
        }
        return if (value < min) min else if (value > max) max else value
    }

    @JvmStatic
    fun <T : Comparable<T>> coerceInRange(value: T, range: ClosedFloatingPointRange<T>): T {
        // A floating range is empty when start is greater than endInclusive, or when either bound
        // is NaN.
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        }
        // Uses the range's own comparison rather than compareTo. With 0.0..1.0, a value of -0.5
        // gives 0.0, and a value equal to a bound is returned as is.
        return if (range.lessThanOrEquals(value, range.start) && !range.lessThanOrEquals(range.start, value)) {
            range.start
        } else if (range.lessThanOrEquals(range.endInclusive, value) && !range.lessThanOrEquals(value, range.endInclusive)) {
            range.endInclusive
        } else {
            value
        }
    }

    @JvmStatic
    fun coerceInInteger(value: Int, min: Int?, max: Int?): Comparable<Int> {
        // When both bounds are given they are checked as in coerceInInt. A null bound leaves that
        // side open: with min 5, max null and value 3, the result is 5.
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
    fun rangeUntil(start: Int, end: Int): IntRange {
        // Gives the half-open range, so (2, 5) yields 2..4. At Int.MIN_VALUE, end - 1 would wrap
        // to Int.MAX_VALUE, so an empty range is returned instead.
        if (end <= Int.MIN_VALUE) return IntRange.EMPTY
        return IntRange(start, end - 1)
    }

    @JvmStatic
    fun step(range: IntRange, step: Int): IntProgression {
        if (step <= 0) {
            throw IllegalArgumentException("Step must be positive, was: $step.")
        }
        // The sign follows the range's direction, and an IntRange always has step 1. With 0..10
        // and step 3, fromClosedRange adjusts the last element to 9, giving 0, 3, 6, 9.
        val newStep = if (range.step > 0) step else -step
        return IntProgression.fromClosedRange(range.first, range.last, newStep)
    }


    @JvmStatic
    fun completeTask(status: Status, result: Any?, taskCompletionSource: TaskCompletionSource<Any?>) {
        // A successful status completes the task with the result. Otherwise the task fails with an
        // exception built by b_2 from the same status.
        if (status.isSuccess) {
            taskCompletionSource.setResult(result)
            return
        }
        taskCompletionSource.setException(com.google.android.gms.common.api.b_2(status))
    }

}

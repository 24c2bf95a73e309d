package app.util2

import android.content.Context
import android.content.res.AssetManager
import android.util.Log
import app.network.NetworkUtils
import app.report.ErrorReporter
import app.report.ReportSettings
import app.util.Md5Util
import java.io.File

/**
 * The app's shared helpers of the download and workout code: logging and reporting, the network,
 * the saved language, asset text and md5 sums. The plan-id tests are those of app.fitness.AppUtils.
 */
object AppUtils {
    private const val TAG = "WorkoutData"

    @JvmStatic
    fun isShortDuration(id: Long): Boolean = app.fitness.AppUtils.isShortDuration(id)

    @JvmStatic
    fun isLongDuration(id: Long): Boolean = app.fitness.AppUtils.isLongDuration(id)

    @JvmStatic
    fun isLoggedIn(): Boolean = app.fitness.AppUtils.isLoggedIn()

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = NetworkUtils.isNetworkAvailable(context)

    /** The index of the language that the user saved, or -1 if none was saved. */
    @JvmStatic
    fun applyLanguageIndex(context: Context): Int =
        context.getSharedPreferences("language_sp", Context.MODE_PRIVATE).getInt("language_index", -1)

    /** The code of the language that the app's texts are in, such as "en" or "zh_TW". */
    @JvmStatic
    fun getCurrentLanguage(context: Context): String {
        val locale = context.resources.configuration.locales[0]
        return if (locale.country.isNullOrEmpty()) locale.language else locale.language + "_" + locale.country
    }

    /** The text of the asset at [path]; null if it can't be read. */
    @JvmStatic
    fun readAssetConfig(assets: AssetManager, path: String?): String? {
        if (path == null) return null
        return try {
            assets.open(path).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            null
        }
    }

    /** A text of the exercise data with its escaped line breaks, tabs and quotes turned back. */
    @JvmStatic
    fun unescapeText(text: String?): String {
        if (text == null) return ""
        return text.replace("\\n", "\n").replace("\\t", "\t").replace("\\\"", "\"").replace("\\'", "'")
    }

    @JvmStatic
    fun md5(text: String): String = Md5Util.md5(text)

    /** The md5 sum of [file]; null if it can't be read. */
    @JvmStatic
    fun md5File(file: File?): String? = Md5Util.md5File(file).ifEmpty { null }

    @JvmStatic
    fun logEvent(name: String, value: String) {
        Log.i(TAG, "$name: $value")
        ReportSettings.errorReporter?.logEvent(name, value)
    }

    /** Reports a notable outcome (such as a fallback download) with its detail. */
    @JvmStatic
    fun reportDialog(name: String, value: String?) = logEvent(name, value ?: "")

    @JvmStatic
    fun reportThrowable(throwable: Throwable) {
        ErrorReporter.getInstance().reportThrowable(throwable)
    }

    @JvmStatic
    fun logInfo(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun logError(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun logWorkoutInfo(message: String) {
        Log.i("Workout", message)
    }

    @JvmStatic
    fun logWorkoutError(message: String, throwable: Throwable?) {
        Log.e("Workout", message, throwable)
    }
}

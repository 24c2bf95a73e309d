package b9

import android.content.SharedPreferences
import android.util.Log
import java.io.BufferedReader

/**
 * Shared helpers: the ad adapters' log, the stored install values that the Flutter bridge reads,
 * and reading a whole response body.
 */
object DimensionUtil {
    private const val TAG = "AdLog"

    @JvmField
    var preferences: SharedPreferences? = null

    @JvmField
    var now: Int = -1

    @JvmField
    var po: String = ""

    @JvmStatic
    fun getInstance(): DimensionUtil = this

    fun logMessage(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun readText(reader: BufferedReader): String = reader.readText()
}

package util

import android.util.Log

/**
 * The app's debug log.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }
}

package logger

import android.util.Log

/** Debug log of the app. */
object ALog {

    private const val TAG = "ALog"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }
}

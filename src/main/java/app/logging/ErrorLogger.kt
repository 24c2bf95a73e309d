package app.logging

import android.util.Log

/** Logs caught exceptions with a message; [fatal] marks those that end the job. */
class ErrorLogger private constructor() {

    fun logException(message: String, fatal: Boolean, exception: Exception) {
        if (fatal) Log.e(TAG, message, exception) else Log.w(TAG, message, exception)
    }

    companion object {
        private const val TAG = "ErrorLogger"
        private val instance = ErrorLogger()

        @JvmStatic
        fun getInstance(): ErrorLogger = instance
    }
}

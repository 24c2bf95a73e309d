package app.util

import android.util.Log
import app.report.ErrorReporter

/**
 * The app's debug log and error reporting: messages go to the log, errors to [ErrorReporter].
 */
class DimensionUtil private constructor() {

    /** Where the reported errors end (the crash reporter's place): the log. */
    fun logException(throwable: Throwable) {
        Log.e(TAG, "reported: $throwable", throwable)
    }

    companion object {
        private const val TAG = "AppLog"
        private val instance = DimensionUtil()

        @JvmStatic
        fun getInstance(): DimensionUtil = instance

        @JvmStatic
        fun logDebug(message: String?) {
            Log.d(TAG, message ?: "")
        }

        @JvmStatic
        fun logError(throwable: Throwable) {
            Log.e(TAG, throwable.message, throwable)
            ErrorReporter.getInstance().reportThrowable(throwable)
        }
    }
}

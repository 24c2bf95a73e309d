package app.util

import android.util.Log
import app.report.ErrorReporter

/**
 * The app's debug log and error reporting: messages go to the log, errors to [ErrorReporter].
 */
class DimensionUtil private constructor() {

    fun logException(throwable: Throwable) {
        ErrorReporter.getInstance().reportThrowable(throwable)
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
            instance.logException(throwable)
        }
    }
}

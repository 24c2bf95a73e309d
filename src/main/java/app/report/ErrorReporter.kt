/*
 * One shared reporter prints the trace in debug mode and forwards it to the configured handler,
 * swallowing any exception that the handler throws.
 */
package app.report

/**
 * Hands caught errors to the reporter set in [ReportSettings].
 */
class ErrorReporter private constructor() {

    fun reportThrowable(throwable: Throwable) {
        if (ReportSettings.debug) throwable.printStackTrace()
        try {
            ReportSettings.errorReporter?.onError(throwable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private val instance = ErrorReporter()

        @JvmStatic
        fun getInstance(): ErrorReporter = instance
    }
}

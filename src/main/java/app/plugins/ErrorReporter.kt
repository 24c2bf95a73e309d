package app.plugins

/**
 * Where errors that no one catches on the schedulers' threads go: to the app's error report.
 */
object ErrorReporter {
    @JvmStatic
    fun report(error: Throwable) {
        error.printStackTrace()
        app.report.ErrorReporter.getInstance().reportThrowable(error)
    }
}

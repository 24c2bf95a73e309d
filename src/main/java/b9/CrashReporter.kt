package b9

/** Records caught exceptions; hands them on to the app's [log.CrashReporter], which logs them. */
object CrashReporter {
    @JvmStatic
    fun getInstance(): CrashReporter = this

    @JvmStatic
    fun recordException(throwable: Throwable) {
        log.CrashReporter.report(throwable)
    }
}

package app.tracking

/**
 * Receives the events of a background component: log lines, a happening, and its details.
 */
interface EventReporter {
    fun logMessage(time: Long, type: String, message: String, code: Int, extra: Int)

    fun reportEvent()

    fun reportDetail(time: Long, detail: String?)
}

package app.sync

/** The outcome of one sync run: [status] 1 for success, 2 for failure with its [message]. */
data class SyncResult(val status: Int, val message: String?)

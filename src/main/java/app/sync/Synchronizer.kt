package app.sync

/** The sync statuses that a running sync records. */
object Synchronizer {
    /** Syncing: the status shows the spinning icon, and its time field holds the progress. */
    const val SYNC_STATUS_PROGRESS = 1
}

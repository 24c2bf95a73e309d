package app.sync

import kotlinx.coroutines.Job

/**
 * The data sync that runs now, so that a new sync can cancel it first.
 */
object SyncJobHolder {
    @JvmStatic
    var job: Job? = null
}

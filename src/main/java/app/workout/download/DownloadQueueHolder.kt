package app.workout.download

import listener.BatchDownloadCallback

/** Holds the callback waiting on each batch of voice files. */
object DownloadQueueHolder {
    @JvmField
    val batchCancelAction = Callbacks()

    class Callbacks {
        private val callbacks = HashMap<Long, BatchDownloadCallback>()

        /** Drops any earlier callback of [batchId]; [callback] hears the batch from now on. */
        @Synchronized
        fun cancel(batchId: Long, callback: BatchDownloadCallback) {
            callbacks[batchId] = callback
        }

        @Synchronized
        fun take(batchId: Long): BatchDownloadCallback? = callbacks.remove(batchId)
    }
}

package app.workout.download

import android.util.Log
import io.reactivex.functions.Consumer

/** Ends a failed batch: it leaves the registry (so a later call may start it again) and its callback is dropped. */
class BatchCancelAction(
        private val registry: BatchTaskRegistry,
        private val batchId: Long
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.e("WorkoutDownloader-Audio", "batch $batchId failed", error)
        synchronized(registry) { registry.taskMapLazy.value.remove(batchId) }
        DownloadQueueHolder.batchCancelAction.take(batchId)
    }
}

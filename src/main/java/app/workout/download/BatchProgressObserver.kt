package app.workout.download

import android.util.Log
import io.reactivex.functions.Consumer
import java.util.concurrent.atomic.AtomicInteger

/** Counts the finished files of one batch; when the last one lands, the batch ends and its callback hears it. */
class BatchProgressObserver(
        private val registry: BatchTaskRegistry,
        private val batchId: Long,
        private val remaining: AtomicInteger,
        private val completed: AtomicInteger,
        private val count: Int
) : Consumer<Any> {
    override fun accept(file: Any) {
        val done = completed.incrementAndGet()
        Log.d("WorkoutDownloader-Audio", "batch $batchId: $done/$count")
        if (remaining.decrementAndGet() <= 0) {
            synchronized(registry) { registry.taskMapLazy.value.remove(batchId) }
            DownloadQueueHolder.batchCancelAction.take(batchId)?.onCompleted()
        }
    }
}

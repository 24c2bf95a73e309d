package app.workout.download

import app.transfer.DownloadTask

/** The batches of voice files now downloading, by batch id. */
class BatchTaskRegistry {
    @JvmField
    val taskMapLazy: Lazy<MutableMap<Long, List<DownloadTask>>> = lazy { HashMap<Long, List<DownloadTask>>() }

    companion object {
        @JvmField
        val registryLazy: Lazy<BatchTaskRegistry> = lazy { BatchTaskRegistry() }
    }
}

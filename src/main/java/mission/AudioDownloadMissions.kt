package mission

/**
 * One batch of voice files to download: [primaryNames] first, then [secondaryNames], in the voice
 * of [isMan]; [batchId] keys the batch while it downloads.
 */
class AudioDownloadMissions(
        @JvmField val batchId: Long,
        @JvmField val primaryNames: MutableList<String>,
        @JvmField val secondaryNames: MutableList<String>,
        @JvmField val isMan: Boolean
)

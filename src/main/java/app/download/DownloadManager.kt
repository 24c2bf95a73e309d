package app.download

import audio.download.AudioDownloader
import listener.BatchDownloadCallback
import mission.AudioDownloadMissions

/** Starts the download of a batch of voice files; [listener] hears when all of them landed. */
object DownloadManager {
    @JvmStatic
    fun start(task: AudioDownloadMissions, listener: BatchDownloadCallback?) {
        AudioDownloader.startBatchDownload(task, listener)
    }
}

package app.download2

import app.downloader.Downloader
import java.io.File

/**
 * Receives the download of [fileName] into [file] and reports it to [listener]; a failed download
 * leaves no partial file behind.
 */
class FileCopier(
    private val file: File,
    private val fileName: String,
    private val listener: ProgressListenerWrapper
) : Downloader.Callback {
    override fun onProgress(progress: Int) = listener.onProgress(progress)

    override fun onSuccess(file: File) = listener.onComplete()

    override fun onFailure(error: Exception) {
        this.file.delete()
        listener.onFailure()
    }
}

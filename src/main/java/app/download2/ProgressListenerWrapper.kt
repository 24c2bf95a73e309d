package app.download2

/** Hands the events of the download of [fileName] on to [listener]. */
class ProgressListenerWrapper(val fileName: String, private val listener: DownloadListener) : DownloadListener {
    override fun onFailure() = listener.onFailure()
    override fun onProgress(progress: Int) = listener.onProgress(progress)
    override fun onComplete() = listener.onComplete()
}

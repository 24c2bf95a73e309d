package listener

/** Hears how one file download ends (audio zips and voice files). */
interface DownloadListener {
    fun onDownloadSuccess(fbUrl: String, fileName: String)

    fun onDownloadFailed(fbUrl: String, fileName: String)

    fun onProgress(progress: Int, fileName: String?)
}

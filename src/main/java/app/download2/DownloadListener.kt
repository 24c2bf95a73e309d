package app.download2

/**
 * Hears how a music download goes: [onFailure] when it could not be started or broke off (the
 * caller then offers a retry), [onProgress] with 0..100, and [onComplete] once the file is in place.
 */
interface DownloadListener {
    fun onFailure()
    fun onProgress(progress: Int)
    fun onComplete()
}

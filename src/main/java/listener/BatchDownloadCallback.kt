package listener

/** Hears when every file of a batch of voice files has been downloaded. */
interface BatchDownloadCallback {
    fun onCompleted()
}

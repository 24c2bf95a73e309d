package audio.download

import io.reactivex.functions.Consumer

/** Error side of the unpack stream: tells the zip listener that unpacking failed. */
class DownloadErrorHandler(private val callback: ZipListener?) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
        callback?.onFailure()
    }
}

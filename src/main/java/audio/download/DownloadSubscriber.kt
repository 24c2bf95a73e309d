package audio.download

import io.reactivex.functions.Consumer

/** Success side of the unpack stream: tells the zip listener that unpacking ended well. */
class DownloadSubscriber(private val callback: ZipListener?) : Consumer<Any> {
    override fun accept(result: Any) {
        callback?.onSuccess()
    }
}

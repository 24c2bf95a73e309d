/*
 * Handles the outcome of one zip download. On success it unpacks the archive next to the
 * downloaded file and passes the result to the callback. On failure it calls the callback's
 * failure method directly. Unpacking runs as a Single on the io scheduler and is observed on the
 * Android main thread, so DownloadSubscriber and DownloadErrorHandler receive the outcome there.
 */
package audio.download

import listener.DownloadListener
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe as i_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleObserveOn
import io.reactivex.internal.operators.single.SingleSubscribeOn
import io.reactivex.schedulers.Schedulers
import java.io.File

class AudioDownloadListener(@JvmField val file: File, callback: ZipCallback?) : DownloadListener {
    /**
     * Held as the ZipListener interface; onDownloadFailed skips the call when it is null.
     */
    @JvmField
    val callback: ZipListener? = callback

    override fun onDownloadSuccess(fbUrl: String, fileName: String) {
        // The target directory is the downloaded file's parent, so the archive's contents land
        // beside the zip itself.
        val unpackListener: i_2<Any> = ZipExtractTask(
                fileName,
                file.absolutePath, file.parent
        )

        // Extraction runs on the io scheduler; success and error both go to the same
        // callback.
        val single = SingleCreate(unpackListener)
        val scheduler: Scheduler = Schedulers.io() ?: throw NullPointerException("scheduler is null")
        val subscribeOn = SingleSubscribeOn(single, scheduler)
        val mainThread: Scheduler = AndroidSchedulers.mainThread()
        val observeOn: Single<Any> = SingleObserveOn(subscribeOn, mainThread)
        observeOn.subscribe(ConsumerSingleObserver(
                DownloadSubscriber(callback),
                DownloadErrorHandler(callback)
        ))
    }

    override fun onDownloadFailed(fbUrl: String, fileName: String) {
        callback?.onFailure()
    }

    /**
     * Progress updates are ignored; only the final success or failure is acted on.
     */
    override fun onProgress(progress: Int, fileName: String?) = Unit
}

package audio.download

import listener.DownloadListener
import um.i_2
import java.io.File

class AudioDownloadListener(@JvmField val file: File, callback: ZipCallback?) : DownloadListener {
    @JvmField
    val callback: ZipListener? = callback

    override fun onDownloadSuccess(fbUrl: String, fileName: String) {
        val unpackListener: i_2<Any> = ZipExtractTask(
                fileName,
                file.absolutePath, file.parent
        )

        // Extraction runs on the scheduler from jn.a_2.b; success and error both go to the same
        // callback.
        val single = en.a_2(unpackListener)
        // An absent scheduler throws here, before any unpacking starts.
        val scheduler: um.e_2 = jn.a_2.b ?: throw NullPointerException("scheduler is null")
        val subscribeOn = en.f_2(single, scheduler)
        val mainThread: vm.b_2 = vm.a_2.a()
        val observeOn: um.f_2<Any> = en.e_2(subscribeOn, mainThread)
        observeOn.a(cn.b_2(
                DownloadSubscriber(callback),
                DownloadErrorHandler(callback)
        ))
    }

    override fun onDownloadFailed(fbUrl: String, fileName: String) {
        // After a failed download, no unpacking is attempted.
        callback?.onFailure()
    }

    override fun onProgress(progress: Int, fileName: String?) = Unit
}

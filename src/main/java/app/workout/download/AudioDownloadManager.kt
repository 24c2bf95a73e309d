package app.workout.download

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.UnifiedListenerManager
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import listener.DownloadListener
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/** Downloads voice files: a batch's files with OkDownload through the download chain, a voice zip over OkHttp. */
class AudioDownloadManager private constructor() {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
    }

    /** Downloads [url] into [file] on the io scheduler and tells [listener] how it ended. */
    fun startDownload(url: String, file: File, listener: DownloadListener?, tag: String) {
        Schedulers.io().scheduleDirect {
            try {
                fetch(url, file) { listener?.onProgress(it, file.name) }
                listener?.onDownloadSuccess(url, file.name)
            } catch (e: Exception) {
                android.util.Log.e("WorkoutDownloader-$tag", "download failed: $url", e)
                listener?.onDownloadFailed(url, file.name)
            }
        }
    }

    /** Relays the callbacks of the OkDownload tasks to the listeners attached to each. */
    val managerLazy: Lazy<UnifiedListenerManager> = lazy { UnifiedListenerManager() }

    /** What [app.workout.download.DownloadListener] knows of a download from the main server. */
    class Params(val url: String, val file: File, val groupKey: String, val fileName: String, val tag: String)

    /**
     * A stream that brings the voice file of [url] into [file] when subscribed and emits its UploadResult:
     * a file already there passes, no network fails at once, else it is downloaded from the main server (from
     * [backupUrl] where one is given), downloaded once more when its md5 mismatches, and a mismatch left is
     * reported.
     */
    fun downloadSingle(url: String, file: File?, backupUrl: String, audioId: String?, priority: Int, tag: String): Single<Any> {
        val target = file ?: return Single.error(IOException("no target file for $url"))
        val status = if (backupUrl.isEmpty()) url else "download_from_backup_server"
        return Single.create(DownloadPrecheck<Any>(target, status))
                .flatMap(BackupDownloadRouter<Any, Any>(priority, this, target, url, audioId ?: "", backupUrl, tag))
                .flatMap(RetryDownloadMapper<Any, Any>(priority, this, target, url, url, audioId ?: "", tag))
                .doOnSuccess(FeedbackReporter<Any>(target))
                .subscribeOn(Schedulers.io())
    }

    /**
     * A stream that downloads [url] into [file] with OkDownload when subscribed and emits its UploadResult;
     * the progress of a download with an empty [groupKey] goes to the views that show it. A task already
     * running for the same url and file is joined, not started again.
     */
    fun download(url: String, file: File, groupKey: String, fileName: String, priority: Int, tag: String): Single<Any> =
            Single.create<Any> { emitter ->
                val task = DownloadTask.Builder(url, file.parentFile!!)
                        .setFilename(file.name)
                        .setPriority(priority)
                        .setMinIntervalMillisCallbackProcess(3000)
                        .setPassIfAlreadyCompleted(true)
                        .build()
                val listener = app.workout.download.DownloadListener(Params(url, file, groupKey, fileName, tag), emitter)
                val manager = managerLazy.value
                synchronized(manager) {
                    manager.attachListener(task, listener)
                    // Once its result is out (or nobody waits), the listener leaves; a retry of the file keeps its own.
                    emitter.setCancellable { manager.detachListener(task, listener) }
                    if (OkDownload.with().downloadDispatcher().findSameTask(task) == null) {
                        task.enqueue(manager.hostListener)
                    }
                }
            }

    private fun fetch(url: String, file: File, onProgress: ((Int) -> Unit)?) {
        val request = Request.Builder().url(url).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code + " for " + url)
            val body = response.body ?: throw IOException("empty body for $url")
            file.parentFile?.mkdirs()
            val temp = File(file.path + ".tmp")
            val total = body.contentLength()
            body.byteStream().use { input ->
                temp.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var read: Int
                    var done = 0L
                    while (input.read(buffer).also { read = it } != -1) {
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0) onProgress?.invoke((done * 100 / total).toInt())
                    }
                }
            }
            if (file.exists()) file.delete()
            if (!temp.renameTo(file)) throw IOException("cannot move download to $file")
        }
    }

    companion object {
        private val instance by lazy { AudioDownloadManager() }

        @JvmStatic
        fun get(): AudioDownloadManager = instance
    }
}

package app.workout.download

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import listener.DownloadListener
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/** Downloads voice files over OkHttp, one at a time per call, off the main thread. */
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

    /** A stream that downloads [url] into [file] when subscribed and emits the file. */
    fun downloadSingle(url: String, file: File?, label: String, tag: String?, status: Int, source: String): Single<Any> =
            Single.fromCallable<Any> {
                val target = file ?: throw IOException("no target file for $url")
                fetch(url, target, null)
                target
            }.subscribeOn(Schedulers.io())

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

/*
 * Each call queues a job on one shared worker thread, so downloads run one at a time in call
 * order. The body is streamed into a ".part" file beside the target, which takes the target's name
 * only once every byte is written. Progress, success and failure are all posted to the main thread
 * through one handler, so the callback never runs on the worker. The shared instance is built on
 * first use.
 */
package app.downloader

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Downloads a URL into a file on a background thread (OkHttp) and reports progress and the result
 * on the main thread.
 */
class Downloader private constructor() {

    interface Callback {
        fun onProgress(progress: Int)
        fun onSuccess(file: File)
        fun onFailure(error: Exception)
    }

    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun download(url: String, file: File, callback: Callback, tag: String) {
        executor.execute {
            try {
                val request = Request.Builder().url(url).tag(tag).build()
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                    val body = response.body ?: throw IOException("Empty body for $url")
                    val total = body.contentLength()
                    file.parentFile?.mkdirs()
                    // For "music.zip" the bytes go to "music.zip.part".
                    val tmp = File(file.path + ".part")
                    body.byteStream().use { input ->
                        tmp.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var done = 0L
                            // Starting at -1 makes the first percent, even 0, get posted.
                            var lastProgress = -1
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                // contentLength() is -1 when the size is unknown; then no progress
                                // is posted, only the result.
                                if (total > 0) {
                                    // Multiplying before dividing keeps whole percents: 4096 of
                                    // 8192 bytes gives 50.
                                    val progress = (done * 100 / total).toInt()
                                    // Only changed percents are posted, so there are at most 101
                                    // posts.
                                    if (progress != lastProgress) {
                                        lastProgress = progress
                                        mainHandler.post { callback.onProgress(progress) }
                                    }
                                }
                            }
                        }
                    }
                    // An older file is removed first so the rename can take its name.
                    if (file.exists()) file.delete()
                    if (!tmp.renameTo(file)) throw IOException("Cannot move download to $file")
                }
                mainHandler.post { callback.onSuccess(file) }
            } catch (e: Exception) {
                // A non-2xx reply, an empty body or a failed rename all end here, and onSuccess is
                // then not posted.
                mainHandler.post { callback.onFailure(e) }
            }
        }
    }

    companion object {
        @JvmStatic
        val instance: Downloader by lazy { Downloader() }
    }
}

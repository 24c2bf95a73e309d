/*
 * Follows the first download result in the chain. When the checksum failed, it downloads once more
 * from a URL with a cache-busting query parameter. Any other result is emitted again as it is. The
 * retry goes through downloader.download with the same file, priority and ids.
 */
package app.workout.download

import android.util.Log
import app.transfer.UploadResult
import app.util2.AppUtils
import app.sound.AudioConfig
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import errors.Md5MismatchException
import java.io.File

class RetryDownloadMapper<T, R>(
    val priority: Int,
    val downloader: AudioDownloadManager,
    val file: File,
    val audioUrl: String,
    val downloadUrl: String,
    val audioId: String,
    val fileId: String
) : Function<Any, SingleSource<Any>> {

    override fun apply(o: Any): SingleSource<Any> {
        val r = o as UploadResult
        // Only a failed result caused by Md5MismatchException starts a new download; every other result
        // passes through unchanged.
        return if (!r.upload && r.error is Md5MismatchException) {
            AppUtils.logWorkoutInfo("retry download first time ${r.fbUrl}")
            // Example: downloadUrl ".../a.mp3" at millisecond 123456 becomes
            // ".../a.mp3?retry=123456", so each retry asks for a distinct URL.
            val url = "$downloadUrl?retry=${System.currentTimeMillis()}"
            if (AudioConfig.isDebug) Log.w("WorkoutDownloader", "重试下载文件 @$url, @$audioUrl $audioId")
            AppUtils.reportDialog("重试下载文件开始_$fileId", url)
            downloader.download(url, file, audioUrl, audioId, priority, fileId)
        } else {
            // Wraps the result unchanged, so that both branches give a SingleSource.
            Single.just<Any>(r)
        }
    }
}

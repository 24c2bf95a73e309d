/*
 * Maps the status string emitted by DownloadPrecheck to the next Single in the chain. "Exist"
 * gives an immediate success and "no_net" an immediate failure carrying CacheException.
 * "download_from_backup_server" starts a BackupDownloadSource. Any other string is handed to
 * downloader.download in place of a URL. Priority, file and ids pass unchanged to whichever
 * download runs.
 */
package app.workout.download

import android.util.Log
import app.sync.CacheException
import app.transfer.UploadResult
import app.util2.AppUtils
import app.sound.AudioConfig
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.io.File

class BackupDownloadRouter<T, R>(
    val priority: Int,
    val downloader: AudioDownloadManager,
    val file: File,
    val audioUrl: String,
    val audioId: String,
    val downloadUrl: String,
    val fileId: String
) : Function<Any, SingleSource<Any>> {

    override fun apply(o: Any): SingleSource<Any> {
        // The input must be a String; any other type throws ClassCastException at this cast.
        return when (o as String) {
            "Exist" -> {
                Single.just<Any>(UploadResult(
                    upload = true, fbUrl = audioUrl, audioId = audioId
                ))
            }
            "no_net" -> {
                Single.just<Any>(UploadResult(
                    upload = false, fbUrl = audioUrl, error = CacheException(), audioId = audioId
                ))
            }
            "download_from_backup_server" -> {
                if (AudioConfig.isDebug) Log.w("WorkoutDownloader", "从备份服务器下载文件 @$audioUrl, @$downloadUrl $audioId")
                AppUtils.reportDialog("备份服务器下载开始_$fileId", downloadUrl)
                val task = BackupDownloadSource<T>(priority, downloader, file, downloadUrl, audioUrl, audioId, fileId)
                // Single.create starts nothing until the Single is subscribed to.
                Single.create(task)
            }
            else -> downloader.download(o, file, downloadUrl, audioId, priority, fileId)
        }
    }
}

/*
 * On subscription, builds one OkDownload task for the backup URL that writes into the target
 * file's folder under the name taken from u_2.e(file). It then ties a BackupDownloadCallback to
 * the task so that the emitter receives the UploadResult. Attaching the listener, setting the
 * cancel hook and enqueuing all happen under one lock on the shared UnifiedListenerManager.
 */
package app.workout.download

import android.net.Uri
import androidx.fragment.app.u_2
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.UnifiedListenerManager
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File

class BackupDownloadSource<T>(
    val priority: Int,
    val downloader: AudioDownloadManager,
    val file: File,
    val downloadUrl: String,
    val audioUrl: String,
    val audioId: String,
    val fileId: String
) : SingleOnSubscribe<Any> {

    override fun subscribe(callback: SingleEmitter<Any>) {
        // Throws NullPointerException if the file has no parent directory.
        val parentFile = file.parentFile!!
        val folderUri = Uri.fromFile(parentFile)
        val resultFile = u_2.e(file)
        val task = DownloadTask(
            downloadUrl, folderUri, priority, 4096, 16384, 65536,
            2000, true, 3000, null, resultFile.name,
            true, false, null, null, null
        )
        val backupDownloadCallback = BackupDownloadCallback(this, callback)
        // The cast assumes that managerLazy holds a UnifiedListenerManager.
        val manager = downloader.managerLazy.value as UnifiedListenerManager
        synchronized(manager) {
            manager.attachListener(task, backupDownloadCallback)
            // OkDownload hands a finished task's id to later tasks: the callback leaves once its result is out.
            callback.setCancellable { manager.detachListener(task, backupDownloadCallback) }
            // Enqueue only when no matching task is found
            val exist = OkDownload.with().downloadDispatcher().findSameTask(task)
            // If a matching task is already running, nothing new is enqueued, and the listener
            // attached above is left waiting on the manager's events.
            if (exist == null) {
                task.enqueue(manager.hostListener)
            }
        }
    }
}

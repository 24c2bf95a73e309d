package app.workout.download

import android.net.Uri
import androidx.fragment.app.u_2
import java.io.File

class BackupDownloadSource<T>(
    val priority: Int,
    val downloader: AudioDownloadManager,
    val file: File,
    val downloadUrl: String,
    val audioUrl: String,
    val audioId: String,
    val fileId: String
) : um.i_2<T> {

    override fun a(callback: en.a_2.a_3) {
        // The file must have a parent directory; otherwise the !! throws before any task is built.
        val parentFile = file.parentFile!!
        val folderUri = Uri.fromFile(parentFile)
        val resultFile = u_2.e(file)
        val task = ai.b_2(
            downloadUrl, folderUri, priority, 4096, 16384, 65536,
            2000, true, 3000, resultFile.name,
            true, null, null
        )
        val backupDownloadCallback = BackupDownloadCallback(this, callback)
        val manager = downloader.managerLazy.value as ai.f_2
        // Registering the callback, looking up the task and enqueuing share one lock on the
        // manager, so other callers holding that lock cannot interleave with the check.
        synchronized(manager) {
            manager.b(task, backupDownloadCallback)
            // Enqueue only when no matching task is found
            val exist = ai.d_2.a().a.c(task)
            if (exist == null) {
                task.j(manager.b)
            }
        }
    }
}

package app.sync

import com.google.firebase.storage.FileDownloadTask
import kotlinx.coroutines.CoroutineScope

/**
 * Carries one download progress fraction from BackupDownloadProgressListener; run does not use it.
 */
class BackupProgressCoroutine(
    private val listener: BackupDownloadProgressListener<*>,
    private val progress: Float
    ){
    /**
     * Runs for each download progress update; nothing further is reported.
     */
    suspend fun run(coroutineScope: CoroutineScope) {
    }

}

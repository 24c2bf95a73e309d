/*
 * Handles a finished backup download: stores the remote generation in preferences, then unzips the
 * file into the remote data directory and lets the unzip callbacks resume the waiting
 * continuation.
 */
package app.sync

import app.fitness.AppUtils
import app.login.LoginPrefs
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.FileDownloadTask
import java.io.File
import kotlin.coroutines.Continuation
import zip.ZipUtils

class BackupDownloadSuccessListener<TResult: Any?> (
    // State captured from getFirebaseBackup().
    private val file: File,
    private val continuation: Continuation<Any?>,
    private val syncWorker: FirebaseDataSync,
    private val remoteGeneration: String
): OnSuccessListener<FileDownloadTask.TaskSnapshot> {
    /**
     * Stores the remote generation and unzips the downloaded backup.
     */
    override fun onSuccess(p0: FileDownloadTask.TaskSnapshot?) {

        val preferences = LoginPrefs.prefs()
        // Written before unzipping, so the generation is kept even if the unzip fails.
        preferences.edit().putString("sync_remote_generation", remoteGeneration).apply()

        // The continuation is resumed only by these callbacks, not here.
        ZipUtils.unzip(file,AppUtils.getRemoteDataDir(syncWorker.context).absolutePath,
            UnzipSuccessCallback(continuation),
            UnzipErrorCallback(continuation)
        )
    }

}

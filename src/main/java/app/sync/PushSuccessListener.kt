package app.sync

import androidx.core.lg.sync.SyncStatus
import app.fitness.AppUtils
import app.login.LoginPrefs
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.UploadTask
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PushSuccessListener<TResult: Any?> (
    // State captured from the upload.
    val file: File,
    val continuation: Continuation<Any?>,
    // Instance of the sync worker that started the upload.
    val syncWorker: FirebaseDataSync
    ): OnSuccessListener<UploadTask.TaskSnapshot> {
    /**
     * Keeps a local copy of the uploaded backup, records the new generation and
     * sync status, and resumes with a successful result.
     */
    override fun onSuccess(p0: UploadTask.TaskSnapshot?) {
        // The launched coroutine runs independently of the steps below.
        GlobalScope.launch {
            PushDataCoroutine(this@PushSuccessListener).run(this)
        }
        // Keep a local copy of the uploaded backup.
        try {
            val localCopy = AppUtils.getOrCreateUserDataFile(syncWorker.context, "remote_data.zip")
            xn.e_2.E0(file, localCopy)
            // Clear the download directory
            AppUtils.getRemoteDataDir(syncWorker.context).deleteRecursively()
            // Cache the new remote generation number
            val metadata = p0!!.metadata
            // "" is stored when the upload metadata has no generation.
            val generation = metadata?.generation ?: ""
            val preferences = LoginPrefs.prefs()
            preferences.edit()
                .putString("sync_remote_generation", generation)
                .apply()
        }
        catch(e: Exception) {
            // A failure here skips the remaining local steps but still reports success below.
            e.printStackTrace() //catch but ignore
        }
        val status = SyncStatus(2)
        LoginPrefs.saveSyncStatus(status)
        // commit() writes synchronously, so the completion time is stored before resuming.
        LoginPrefs.prefs().edit().putLong("last_sync_completed_time", status.time).commit()
        // The result is always success once the upload succeeded, even if local caching failed.
        continuation.resume(SyncResult(1, ""))
    }

}

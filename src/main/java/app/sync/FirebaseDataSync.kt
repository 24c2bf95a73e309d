/*
 * Brings the user's cloud backup in Firebase Storage into line with local data. It reads the
 * backup's generation and gets the remote copy, either from the local cache or by downloading and
 * unzipping it. It then merges that copy with local data and uploads the merged zip when the merge
 * reports changes. performSync drives these steps in that order, and downloadRemoteData and
 * extractRemoteData each turn a callback-based task into a suspend call by resuming their
 * continuation. State is shared through LoginPrefs: the saved sync status, the last completed time
 * and the cached remote generation.
 */
package app.sync

import android.annotation.SuppressLint
import android.net.Uri
import androidx.core.lg.sync.SyncStatus
import app.fitness.AppUtils
import app.login.LoginPrefs
import app.sound.ExerciseState
import com.google.firebase.storage.FirebaseStorage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SyncWorker: 与 Firebase 云端同步数据
 *
 * 拿云端备份与本地数据merge
 * merge 后备份到云端
 */
open class FirebaseDataSync : SyncWorkerBase() {
    /**
     * Runs the whole cycle on this instance; force lets a changed remote backup be downloaded
     * instead of failing the sync.
     */
    override suspend fun syncData(force: Boolean): SyncResult {
        return performSync(this, force)
    }

    override fun getStatus():Int{
        throw NullPointerException()
    }

    /**
     * 执行同步
     */
    private suspend fun performSync(syncWorker: FirebaseDataSync, force: Boolean): SyncResult {
        // 读取云端备份的 generation
        val remoteGeneration = suspendCoroutine<String> { cont ->
            val path = AppUtils.getUserDataZipPath()
            val storageRef = FirebaseStorage.getInstance().reference.child(path)
            // A failed metadata task or a missing generation resumes with an empty string, which
            // later sends the flow to the download branch.
            storageRef.metadata.addOnCompleteListener { task ->
                cont.resume(if (task.isSuccessful) task.result?.generation ?: "" else "")
            }
        }

        // Example: remote "g2" with cached "g2" reuses the local copy; remote "g2" with cached
        // "g1" and force false raises SyncDataException; an empty remote generation always
        // downloads.
        try {
            // 云端 generation 与本地缓存一致时直接使用本地缓存的备份
            val downloadSkipped = remoteGeneration.length > 0 &&
                (LoginPrefs.prefs().getString("sync_remote_generation", "") ?: "") == remoteGeneration

            if (downloadSkipped) {
                syncWorker.extractRemoteData()
            } else if (remoteGeneration.isNotEmpty() && !force) {
                throw SyncDataException()
            } else {
                syncWorker.downloadRemoteData(remoteGeneration)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // SyncDataException returns a failed result without touching the saved status, while
            // every other error also saves status 3.
            if (e !is SyncDataException) {
                LoginPrefs.saveSyncStatus(SyncStatus(3))
            }
            return SyncResult(2, e.message)
        }

        // The merge runs on the IO dispatcher; -1 is handled as an error, 0 skips the upload, and
        // any other value uploads the merged zip.
        val mergeResult = withContext(Dispatchers.IO) { MergedSyncResultCoroutine(syncWorker).run() }
        if (mergeResult == -1) {
            LoginPrefs.saveSyncStatus(SyncStatus(3))
            return SyncResult(2, "merge data error")
        }

        if (mergeResult != 0) {
            // 上传合并后的数据
            return suspendCoroutine { continuation ->
                val context = syncWorker.context
                var zipFailed = false
                try {
                    // 压缩合并后的数据
                    ExerciseState.zipFolder(AppUtils.getUserDataDir(context, "merged_data_files"),
                        AppUtils.getOrCreateUserDataFile(context, "merged_data.zip"),
                        { error: Exception ->
                            zipFailed = true
                            val status = SyncStatus(3)
                            LoginPrefs.saveSyncStatus(status)
                            continuation.resume(SyncResult(2, error.message))
                        })
                    // The flag is read right after zipFolder returns, so it only stops the upload
                    // when the error callback has already run by then; returning here keeps the
                    // continuation from being resumed a second time.
                    if (zipFailed) return@suspendCoroutine

                    val path = AppUtils.getUserDataZipPath()
                    val storageRef = FirebaseStorage.getInstance().reference.child(path)
                    val localFile = AppUtils.getOrCreateUserDataFile(context, "merged_data.zip")

                    val task = storageRef.putFile(Uri.fromFile(localFile))
                    task.addOnProgressListener { snapshot ->
                        val progress = (100.0 * snapshot.bytesTransferred / snapshot.totalByteCount).toInt()
                        // Only multiples of 20 are saved; e.g. 409 of 1024 bytes gives 39 and is
                        // skipped, while 410 gives 40 and is saved.
                        if (progress % 20 == 0) {
                            val status = SyncStatus(Synchronizer.SYNC_STATUS_PROGRESS, progress.toLong())
                            LoginPrefs.saveSyncStatus(status)
                        }
                    }.addOnSuccessListener {
                        // The uploaded zip is deleted locally, then status 2 and its time are
                        // stored before resuming with a result of 1.
                        localFile.delete()
                        val successStatus = SyncStatus(2)
                        LoginPrefs.saveSyncStatus(successStatus)
                        LoginPrefs.prefs().edit().putLong("last_sync_completed_time", successStatus.time).commit()
                        continuation.resume(SyncResult(1, ""))
                    }.addOnFailureListener { e: Exception ->
                        val status = SyncStatus(3)
                        LoginPrefs.saveSyncStatus(status)
                        continuation.resume(SyncResult(2, e.message))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val status = SyncStatus(3)
                    LoginPrefs.saveSyncStatus(status)
                    continuation.resume(SyncResult(2, e.message))
                }
            }
        }

        // Reached when the merge returns 0: status and completion time are saved as after an
        // upload, but nothing is sent.
        val status = SyncStatus(2)
        LoginPrefs.saveSyncStatus(status)
        LoginPrefs.prefs().edit().putLong("last_sync_completed_time", status.time).commit()
        return SyncResult(1, "")
    }

    /**
     * 下载云端备份
     */
    @SuppressLint("CheckResult")
    suspend fun downloadRemoteData(remoteGeneration: String) = suspendCoroutine<Any?> { continuation ->
        try {
            val path = AppUtils.getUserDataZipPath()
            val reference = FirebaseStorage.getInstance().reference.child(path)
            val localFile = AppUtils.getOrCreateUserDataFile(context, "remote_data.zip")
            // Downloads the backup into remote_data.zip, the same file extractRemoteData later
            // unpacks from when it reuses the cache.
            val task = reference.getFile(localFile)
            task
                .addOnProgressListener { snapshot ->
                    if (snapshot.totalByteCount > 0) {
                        // Long integer division guarded against a zero total; as with upload,
                        // progress is saved only at multiples of 20.
                        val progress = 100 * snapshot.bytesTransferred / snapshot.totalByteCount
                        // 更新同步状态为进度
                        if (progress % 20 == 0L) {
                            val status = SyncStatus(Synchronizer.SYNC_STATUS_PROGRESS, progress)
                            LoginPrefs.saveSyncStatus(status)
                        }
                    }
                }.addOnSuccessListener {
                    ExerciseState.unzipFile(localFile, AppUtils.getRemoteDataDir(context).getAbsolutePath(), {
                        // The generation is stored only after a successful unzip, so performSync
                        // reuses the cache only for a generation whose zip was fully unpacked.
                        LoginPrefs.prefs().edit().putString("sync_remote_generation", remoteGeneration).apply()
                        continuation.resume(Unit)
                    }, { error: Exception ->
                        continuation.resumeWithException(CacheException("extractRemoteData error"))
                    })
                }.addOnFailureListener(BackupDownloadFailureListener(continuation))
        } catch (e: Exception) {
            e.printStackTrace()
            // Setup errors reach the caller as CacheException, which performSync catches and turns
            // into a failed result.
            continuation.resumeWithException(CacheException("getFirebaseBackup error"))
        }
    }

    /**
     * 解压缩云端备份
     */
    suspend fun extractRemoteData() = suspendCoroutine<String> { continuation ->
        try {
            val remoteDir = AppUtils.getRemoteDataDir(context)
            val files = remoteDir.listFiles()
            // A null or empty listing means the remote folder is not unpacked yet, so the cached
            // zip is unpacked; otherwise the existing files are used as they are.
            if (files?.isNotEmpty() != true) {
                val zipFile = AppUtils.getOrCreateUserDataFile(context, "remote_data.zip")
                ExerciseState.unzipFile(zipFile, remoteDir.absolutePath, { continuation.resume("") }, { error: Exception -> continuation.resumeWithException(CacheException("getRemoteDataFromLocalCache error")) })
            } else {
                continuation.resume("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            continuation.resumeWithException(CacheException("getRemoteDataFromLocalCache error"))
        }
    }
}

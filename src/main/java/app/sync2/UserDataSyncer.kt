/*
 * Starts a user-requested data sync. It checks login, context, main thread and network, records
 * sync status and tells a fresh SyncCallback about begin or failure. It cancels in-flight
 * "remote_backup.json" transfers, then launches SyncUserDataCoroutine with a reflectively created
 * DataSyncWorker. SyncJobHolder.job holds the running job, so each new call cancels the previous
 * one. Status 3 is saved when there is no network or no logged-in user, and status 1 just before
 * the job starts.
 */
package app.sync2

import analytics.AnalyticsReporter
import android.content.ContextWrapper
import android.os.Looper
import androidx.core.lg.sync.SyncStatus
import androidx.datastore.preferences.protobuf.k1_2
import app.account.view.SyncCallback
import app.fitness.AppUtils
import app.sync.CacheException
import app.sync.SyncJobHolder
import app.sync.SyncUserDataCoroutine
import app.sync.SyncWorkerBase
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import neterror.NotLoggedInException
import syncstatus.saveSyncStatus

/**
 * 用户发起数据同步
 */
fun syncUserData(context: ContextWrapper?) {
    val syncCallback = SyncCallback()
    // Being logged out or passing a null context returns silently, before the thread check, so
    // those cases never throw.
    if (!AppUtils.isLoggedIn()) return
    context ?: return
    if (Looper.myLooper() !== Looper.getMainLooper()) {
        // Off the main thread this throws to the caller instead of failing through the callback.
        throw CacheException("please call syncUserData in main thread!!")
    }

    if (!app.util2.AppUtils.isNetworkAvailable(context)) {
        saveSyncStatus(SyncStatus(3))
        syncCallback.fail(CacheException("can't sync without a network connection"))
        return
    }

    if (AppUtils.isLoggedIn()) {

        AnalyticsReporter.logEvent(k1_2.t(), "account_sync_start", "")

        SyncJobHolder.job?.cancel()

        val storage = FirebaseStorage.getInstance()

        // (数据源) 获取正在上传下载的任务
        // (目标) 手动取消下载未完成的数据、取消上传中的数据
        val downloadTasks = storage.reference.activeDownloadTasks
        downloadTasks.forEach { t ->
            val path = t.snapshot.storage.name
            // Only transfers whose storage reference name is exactly "remote_backup.json" are
            // cancelled; transfers of other files continue.
            if (path.isNotEmpty() && (path == "remote_backup.json")) {
                t.cancel()
            }
        }

        // (数据源) 正在上传的任务
        val uploadTasks = storage.reference.activeUploadTasks
        uploadTasks.forEach { t ->
            val path = t.snapshot.storage.name
            if (path.isNotEmpty() && (path == "remote_backup.json")) {
                t.cancel()
            }
        }

        saveSyncStatus(SyncStatus(1))
        syncCallback.begin()

        // 执行同步
        val name = DataSyncWorker::class.java.name
        // Any failure while loading or constructing the worker is printed and becomes null, which
        // leads to the fail callback below.
        val worker: SyncWorkerBase? = try {
            Class.forName(name).asSubclass(SyncWorkerBase::class.java).getDeclaredConstructor()
                .newInstance() as SyncWorkerBase
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

        if (worker != null) {
            // The coroutine runs on Dispatchers.Main in GlobalScope, so it is not bound to the
            // context's lifecycle; storing the job lets the next call cancel it.
            SyncJobHolder.job =
                GlobalScope.launch(Dispatchers.Main) { SyncUserDataCoroutine(worker, true, context, syncCallback).run(this) }
        } else {
            syncCallback.fail(CacheException("can't get worker instance"))
        }

    } else {
        saveSyncStatus(SyncStatus(3))
        syncCallback.fail(CacheException("can't sync without a login user"))
    }
}

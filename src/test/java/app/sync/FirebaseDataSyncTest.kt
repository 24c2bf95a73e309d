package app.sync

import alvinia.weightloss.loseweight.loseweightapp.Screen
import app.fitness.AppUtils
import app.prefs.item.PrefItem
import app.sync2.DataSyncWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Data sync: the merged user data is backed up to storage (a local folder here) and a later sync restores it. */
@RunWith(RobolectricTestRunner::class)
class FirebaseDataSyncTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backup get() = app.filesDir.resolve("firebase_storage/" + AppUtils.getUserDataZipPath())

    /** A sync whose merge has the user's settings to back up and keeps what the storage gave back. */
    private class SettingsSync(val settings: String) : FirebaseDataSync() {
        var restored: String? = null
        override fun getStatus(): Int {
            restored = AppUtils.getRemoteDataDir(context).resolve("settings.json").takeIf { it.isFile }?.readText()
            AppUtils.getMergedDataFile(context, "settings.json").writeText(settings)
            return 1
        }
    }

    /** Runs [worker] as the account row's sync does: on the main thread, the work on the IO one. */
    private fun sync(worker: SyncWorkerBase, force: Boolean = true): SyncResult? {
        var result: SyncResult? = null
        val job = GlobalScope.launch(Dispatchers.Main) { result = worker.runSync(force) }
        repeat(60) { if (!job.isCompleted) { Thread.sleep(50); Screen.idle(100) } }
        return result
    }

    @Test
    fun aBackupIsWrittenAndALaterSyncRestoresIt() {
        val first = SettingsSync("{\"weightUnit\":1}")
        assertEquals(SyncResult(1, ""), sync(first))
        assertNull(first.restored)
        assertTrue(backup.length() > 0)
        assertEquals(2, AppUtils.getSyncStatus().status)

        // A new phone: nothing cached; the sync fetches the backup and unpacks it for the merge.
        app.cacheDir.resolve("user_data").deleteRecursively()
        val second = SettingsSync("{}")
        assertEquals(SyncResult(1, ""), sync(second))
        assertEquals("{\"weightUnit\":1}", second.restored)
    }

    @Test
    fun mergeAndSyncRules() {
        // A setting changed last wins; unchanged on both sides or a tie keeps the local one.
        val local = PrefItem(1, 0L)
        assertSame(local, DataSyncWorker.pickGreater(local, PrefItem(2, 0L)))
        assertEquals(2, DataSyncWorker.pickGreater(local, PrefItem(2, 5L)).value)
        assertEquals(1, DataSyncWorker.pickGreater(PrefItem(1, 5L), PrefItem(2, 5L)).value)

        // The app's merge writes files named by hidden strings (""): it fails, and nothing is uploaded.
        assertEquals(SyncResult(2, "merge data error"), sync(DataSyncWorker()))
        assertEquals(3, AppUtils.getSyncStatus().status)
        assertFalse(backup.exists())

        // The merged data can't be packed (a folder stands where its archive goes): the sync fails, uploading nothing.
        val archive = app.cacheDir.resolve("user_data/" + AppUtils.getCurrentUserId() + "/merged_data.zip")
        archive.delete()
        archive.mkdirs()
        assertEquals(2, sync(SettingsSync("{}"))!!.status)
        assertFalse(backup.exists())
        archive.delete()

        // A backup changed elsewhere is only downloaded by a forced sync; else the status stays.
        sync(SettingsSync("{}"))
        backup.setLastModified(backup.lastModified() - 60_000)
        val unforced = SettingsSync("{}")
        assertEquals(2, sync(unforced, force = false)!!.status)
        assertNull(unforced.restored)
        assertEquals(2, AppUtils.getSyncStatus().status)
    }
}

package syncstatus

import androidx.core.lg.sync.SyncStatus
import app.login.LoginPrefs

/** Stores where the data sync stands, as [LoginPrefs.saveSyncStatus] does. */
fun saveSyncStatus(status: SyncStatus) = LoginPrefs.saveSyncStatus(status)

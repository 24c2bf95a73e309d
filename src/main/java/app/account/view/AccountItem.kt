package app.account.view

import androidx.core.lg.sync.SyncStatus
import rows.AccountState
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * The item of the account row of the Me tab: who is signed in, their picture, and how far the
 * sync of their data got.
 */
class AccountItem : AccountState(R.id.setting_account) {
    var avatarUrl: String? = null
    var avatarRes: Int = R.drawable.img_me_avatar
    var userName: String? = null
    var providerUserId: String? = null
    val syncState = SyncState()

    /** Takes the status and time of the last sync. */
    fun applySyncStatus(status: SyncStatus) {
        syncState.setStatus(status.status)
        syncState.time = status.time
    }

    /** How far the sync got: 0 not started, 1 syncing, 2 synced at [time], 3 failed. */
    class SyncState {
        private var status = 0
        var time = 0L

        fun getStatus(): Int = status

        fun setStatus(status: Int) {
            this.status = status
        }
    }
}

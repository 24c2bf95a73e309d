/*
 * Reacts to sign-in changes by starting the user-data sync; sign-outs do nothing.
 */
package app.sync

import android.content.ContextWrapper
import app.account.GoogleSignInManager
import app.sync2.UserDataSyncer

/**
 * Syncs the user's data when an account signs in.
 */
class AccountSyncListener(private val context: ContextWrapper) : GoogleSignInManager.AccountListener {
    override fun onAccountChanged(signedIn: Boolean) {
        if (signedIn) {
            // A failing sync is only printed, so its exception never reaches the code that
            // reported the account change.
            try {
                UserDataSyncer.syncUserData(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

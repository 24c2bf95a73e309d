package app.account.view

import android.util.Log
import app.sync.Callback

/**
 * Hears a data sync that the user started: when it begins and how it ends. The sync status itself
 * is stored by the sync; this writes each step to the log.
 */
class SyncCallback : Callback {
    fun begin() {
        Log.i(TAG, "sync started")
    }

    fun fail(e: Exception) {
        Log.w(TAG, "sync not started: " + e.message)
    }

    override fun onSuccess() {
        Log.i(TAG, "sync done")
    }

    override fun onFailure(e: Exception) {
        Log.w(TAG, "sync failed: " + e.message)
    }

    private companion object {
        const val TAG = "SyncCallback"
    }
}

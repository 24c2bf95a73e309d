package androidx.appcompat.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** The app's receiver helper. */
object h0_2 {
    /** Registers receiver for the app's own broadcasts (not exported to other apps). */
    @JvmStatic
    fun e(context: Context, receiver: BroadcastReceiver, filter: IntentFilter): Intent? =
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
}

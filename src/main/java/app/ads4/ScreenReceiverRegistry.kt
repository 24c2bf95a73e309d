package app.ads4

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.activity.t_2
import androidx.appcompat.widget.h0_2

/**
 * This helper registers an EventReceiver for a fixed broadcast action.
 * It listens for specific extra values and sets a global static flag.
 */
class ScreenReceiverRegistry(val context: Context) {

    // The filter for the broadcast action the receiver listens to.
    val intentFilter = IntentFilter(t_2.n("",""))

    /**
     * Register the receiver. On API 33+ registration goes through h0_2.e(...).
     */
    fun register() {
        val filter = intentFilter
        val receiver = EventReceiver()
        if (Build.VERSION.SDK_INT >= 33) {
            h0_2.e(
                context,
                receiver,
                filter
            )
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    /**
     * Inner BroadcastReceiver that checks for our expected string extras.
     */
    inner class EventReceiver : BroadcastReceiver() {
        val extraKeyFirst = t_2.n("","")
        val extraKeySecond = t_2.n("","")
        val extraKeyThird = t_2.n("","")
        val extraKeyFourth = t_2.n("","")
        override fun onReceive(context: Context, intent: android.content.Intent?) {
            val eventValue = intent?.getStringExtra(extraKeyFirst)
            if (intent?.action == t_2.n("","")) {
                eventValue?.let {
                    when (it) {
                        extraKeyThird -> screenEventReceived = true
                        extraKeySecond -> screenEventReceived = true
                        extraKeyFourth -> screenEventReceived = true
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Set to true once a matching broadcast has been received.
         */
        var screenEventReceived: Boolean = false
    }
}

/*
 * Adds ad income from a bundle to a running float total kept in shared preferences. Once the total
 * reaches 0.01, it logs the total as one Firebase analytics event and resets the stored total to
 * zero. The preferences handle is created on first use and cached in l2_2.W, and each new total is
 * passed to l2_2.V.
 */
package app.ads3

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.activity.t_2
import androidx.compose.ui.platform.l2_2
import com.google.firebase.analytics.FirebaseAnalytics
import config.DebugConfig

object RevenueTracker {
    private val TAG = t_2.n("", "")

    fun recordRevenue(context: Context, bundle: Bundle) {
        val adIncome = bundle.getDouble(t_2.n("", "")).toFloat()
        if (l2_2.W == null) {
            val prefsName = t_2.n("", "")
            l2_2.W = context.getSharedPreferences(prefsName, 0)
        }
        // The non-null assertion relies on the check above having filled W.
        val prefs = l2_2.W!!
        val currentRevenue = prefs.getFloat(t_2.n("", ""), 0.0f)
        // Income is narrowed from double to float before it is added, so very small amounts can
        // lose precision.
        val totalRevenue = currentRevenue + adIncome
        
        val logMsg = t_2.n("", "") + currentRevenue + t_2.n("", "") + adIncome + t_2.n("", "") + totalRevenue
        
        if (DebugConfig.isDebug) {
            Log.e(TAG, logMsg)
        }

        val revenueValue = totalRevenue.toDouble()
        // For example, a stored 0.004 plus an income of 0.007 gives 0.011, which is sent, and the
        // total is reset to 0. A stored 0.004 plus 0.003 gives 0.007, which is kept for the next
        // call.
        if (revenueValue >= 0.01) {
            val eventBundle = Bundle()
            eventBundle.putDouble(t_2.n("", ""), revenueValue)
            eventBundle.putString(t_2.n("", ""), t_2.n("", ""))
            
            val eventName = t_2.n("", "")
            FirebaseAnalytics.getInstance(context).logEvent(eventName, eventBundle)
            
            val logrec = t_2.n("", "") + eventName + t_2.n("", "") + eventBundle
             if (DebugConfig.isDebug) {
                 Log.e(TAG, logrec)
             }
            
            l2_2.V(context, 0.0f)
            return
        }

        l2_2.V(context, totalRevenue)
    }
}

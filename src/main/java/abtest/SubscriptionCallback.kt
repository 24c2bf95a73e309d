package abtest

import android.util.Log
import billingcallback.UiCallback

/** Hands the result of the subscription purchase query on to [callback]. */
class SubscriptionCallback(private val callback: (Boolean) -> Unit) : UiCallback {
    override fun onStateChanged(removeAd: Boolean) {
        callback(removeAd)
    }

    override fun onError(unused: String) {
        Log.e("IapManager", "query subscriptions error: $unused")
    }
}

package billing

import android.app.Activity
import billingcallback.UiCallback
import iap.BillingCallback
import iaperror.BillingError

/**
 * The app's door to the store's billing. No store is reachable here: product details never arrive,
 * purchase queries find nothing (the user stays unpaid), and a purchase fails with billing
 * unavailable.
 */
class BillingClientManager private constructor() {

    /** Hears whether the store sent details of the products asked for. */
    interface SkuDetailsListener {
        fun onSkuDetailsResult(skus: List<String>, found: Boolean)
    }

    fun querySkuDetails(activity: Activity, skus: List<String>, type: String, listener: SkuDetailsListener) {
        listener.onSkuDetailsResult(skus, false)
    }

    fun queryPurchases(activity: Activity, type: String, callback: UiCallback) {
        callback.onStateChanged(false)
    }

    fun launchBillingFlow(activity: Activity, params: List<Any?>, callback: BillingCallback) {
        callback.onError(BillingError(3, "billing unavailable"))
    }

    companion object {
        private val instance = BillingClientManager()

        @JvmStatic
        fun instance(): BillingClientManager = instance
    }
}

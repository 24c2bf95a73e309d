package subscription

import android.util.Log
import billing.BillingClientManager

/** Hears the details of the subscription products; without a store none arrive. */
class SubscriptionPurchaseListener : BillingClientManager.SkuDetailsListener {

    override fun onSkuDetailsResult(skus: List<String>, found: Boolean) {
        Log.i("SubscriptionPurchase", "subscription details for $skus: " + if (found) "found" else "none")
    }
}

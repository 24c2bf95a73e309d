package inapp

import android.util.Log
import billing.BillingClientManager

/** Hears the details of the one-time products; without a store none arrive. */
class InAppSkuListener : BillingClientManager.SkuDetailsListener {

    override fun onSkuDetailsResult(skus: List<String>, found: Boolean) {
        Log.i("InAppSkuListener", "in-app product details for $skus: " + if (found) "found" else "none")
    }
}

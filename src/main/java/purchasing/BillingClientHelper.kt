package purchasing

import android.content.Context
import android.util.Log
import com.android.billingclient.api.Purchase

/**
 * The app's wrapper of the store's billing client. No store is reachable here (stand-in for the
 * Play Billing connection): a purchase query finds no purchases, so the user stays unpaid.
 */
class BillingClientHelper private constructor() {

    /** Asks the store for the user's purchases; the answer goes to [callback]. */
    fun queryPurchases(context: Context, callback: QueryPurchaseCallback) {
        callback.onResult(ArrayList())
    }

    companion object {
        private val instance = BillingClientHelper()

        @JvmStatic
        fun getInstance(): BillingClientHelper = instance

        /** Notes a request to the store in the log. */
        @JvmStatic
        fun trackRequest(context: Context, request: String) {
            Log.i("BillingClientHelper", "request: $request")
        }
    }
}

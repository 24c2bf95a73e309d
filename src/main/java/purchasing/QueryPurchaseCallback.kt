package purchasing

import android.content.Context
import com.android.billingclient.api.Purchase
import iap.PurchaseListener

/** Hands the purchases that [helper] found on to [listener]. */
class QueryPurchaseCallback(
    private val helper: BillingClientHelper,
    private val context: Context,
    private val listener: PurchaseListener
) {
    fun onResult(purchases: ArrayList<Purchase>) {
        listener.onQueryPurchaseResult(purchases)
    }
}

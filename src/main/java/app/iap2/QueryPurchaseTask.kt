/*
 * Runs a purchase query as a no-argument function: it records the request, then starts a query
 * whose results pass through IapPurchaseListener.
 */
package app.iap2

import android.content.Context
import iap.PurchaseListener
import purchasing.BillingClientHelper
import purchasing.QueryPurchaseCallback

class QueryPurchaseTask(
    private val context: Context
) : () -> Unit {
    private val listener: PurchaseListener? = null

    override fun invoke() {
        val billingHelper = BillingClientHelper.getInstance()
        val wrappedListener = IapPurchaseListener(listener)

        // Locking on the shared helper serializes tracking and query start with other code
        // synchronizing on it.
        synchronized(billingHelper) {
            val appContext = context.applicationContext
            BillingClientHelper.trackRequest(appContext, "queryPurchase")
            billingHelper.queryPurchases(appContext, QueryPurchaseCallback(billingHelper, appContext, wrappedListener))
        }
    }
}

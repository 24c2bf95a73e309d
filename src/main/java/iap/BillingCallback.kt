/*
 * Pairs a purchase listener with the product being bought and passes its outcomes on.
 */
package iap

import com.android.billing.data.SkuDetail
import com.android.billingclient.api.Purchase
import iaperror.BillingError

/** The outcome of buying [skuDetail], handed on to [listener]. */
class BillingCallback(val skuDetail: SkuDetail, private val listener: PurchaseListener) : PurchaseListener {

    /**
     * Only these three outcomes reach the wrapped listener; the other callbacks keep the
     * interface's empty defaults.
     */
    override fun onPurchasesUpdated(purchases: List<Purchase>?) = listener.onPurchasesUpdated(purchases)

    override fun onError(error: BillingError) = listener.onError(error)

    override fun onCancel() = listener.onCancel()
}

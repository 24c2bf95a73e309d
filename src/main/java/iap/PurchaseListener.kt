package iap

import com.android.billingclient.api.Purchase
import iaperror.BillingError

/** Hears how a purchase or a purchase query ended; each listener overrides what it handles. */
interface PurchaseListener {

    fun onPurchasesUpdated(purchases: List<Purchase>?) {}

    fun onError(error: BillingError) {}

    fun onCancel() {}

    fun onError(errorMessage: String) {}

    fun onInitFailed(errorMessage: String) {}

    fun onQueryPurchaseResult(purchases: ArrayList<Purchase>?) {}
}

/*
 * Wraps an optional PurchaseListener, logging each event and forwarding it unchanged. After a
 * purchase query it also rebuilds the stored purchase list from the returned purchases and writes
 * it back only when it differs from what is stored.
 */
package app.iap2

import android.util.Log
import app.billing.store.PurchaseStore
import com.android.billing.data.PurchaseData
import com.android.billingclient.api.Purchase
import iap.PurchaseListener
import mapping.PurchaseMapper

class IapPurchaseListener(private val delegate: PurchaseListener?) : PurchaseListener {
    override fun onError(errorMessage: String) {
        Log.e("IapManager", "error: $errorMessage")
        delegate?.onError(errorMessage)
    }

    override fun onInitFailed(errorMessage: String) {
        Log.e("IapManager", "initFailed: $errorMessage")
        delegate?.onInitFailed(errorMessage)
    }

    override fun onQueryPurchaseResult(purchases: ArrayList<Purchase>?) {
        Log.w("IapManager", "onQueryPurchaseResult: $purchases")

        // The delegate is told first, even when purchases is null; a null list skips the store
        // update entirely.
        delegate?.onQueryPurchaseResult(purchases)

        purchases?.let {
            val curPurchaseDataList = PurchaseStore.loadPurchases().purchaseList
            Log.w("IapManager", "onQueryPurchaseResult curPurchaseDataList: $curPurchaseDataList")

            // Skip null entries and purchases whose purchaseState is 4
            val filteredPurchases = it.filter { purchase ->
                purchase != null && purchase.c.optInt("purchaseState", 1) != 4
            }

            // Each kept purchase is handed to PurchaseMapper together with this list, which it
            // fills.
            val newPurchaseDataList = arrayListOf<String>().apply {
                filteredPurchases.forEach { purchase ->
                    PurchaseMapper.addPurchases(purchase.a(), this)
                }
            }

            Log.w("IapManager", "onQueryPurchaseResult newPurchaseDataList: $newPurchaseDataList")

            // Lists are compared through toString, so the same entries in a different order count
            // as a change and trigger a save.
            if (curPurchaseDataList.toString() != newPurchaseDataList.toString()) {
                Log.w("IapManager", "updateIapPurchaseList")
                PurchaseStore.savePurchases(PurchaseData(newPurchaseDataList))
            }
        }
    }
}

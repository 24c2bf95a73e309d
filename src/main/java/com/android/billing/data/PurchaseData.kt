/*
 * Holds purchased SKU strings; isPurchased tests membership by exact equality.
 */
package com.android.billing.data

import androidx.annotation.Keep

@Keep
data class PurchaseData(val purchaseList: MutableList<String> = mutableListOf()) {

    fun isPurchased(sku: String) = purchaseList.contains(sku)

}

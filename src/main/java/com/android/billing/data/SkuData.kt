/*
 * A serializable map from SKU to SkuDetail; getSkuDetail returns null for unknown SKUs.
 */
package com.android.billing.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SkuData(var skuDetailMap: Map<String, SkuDetail> = mutableMapOf()) : Serializable {

    fun getSkuDetail(sku: String) = skuDetailMap[sku]
}

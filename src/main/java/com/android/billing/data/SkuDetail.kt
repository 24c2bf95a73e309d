/*
 * An immutable product record: price text, price in micros (millionths of the currency unit),
 * currency, title and description, plus the billing library's ProductDetails.
 */
package com.android.billing.data

import androidx.annotation.Keep
import com.android.billingclient.api.ProductDetails as j_2

@Keep
data class SkuDetail(
    val sku: String,
    val type: String?,
    val price: String?,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String?,
    val title: String?,
    val description: String?,
    val productDetails: j_2
)

/*
 * Picks a price string from product details: "inapp" products read details.a()?.a, and others take
 * the first entry of details.i, then the first element of its b?.a list whose b is nonzero. Any
 * missing link in that chain yields "".
 */
package app.billing

import com.android.billingclient.api.ProductDetails as j_2

object BillingPrices {
    @JvmStatic
    fun getFormattedPrice(details: j_2): String {
        return if (details.d == "inapp") {
            details.a()?.a ?: ""
        } else {
            val subscriptionOffer = (details.i?.firstOrNull()) ?: return ""
            subscriptionOffer.b?.a?.firstOrNull { it.b != 0L }?.a ?: ""
        }
    }
}

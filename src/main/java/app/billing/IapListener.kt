package app.billing

import com.android.billingclient.api.ProductDetails

/** Hears the store's product details and its failures. */
interface IapListener {
    fun onSkuDetailsQueried(list: ArrayList<ProductDetails>)
    fun onInitFailed(message: String?)
    fun onError(message: String?)
}

package app.billing

/** Hears what became of a purchase. */
interface PurchaseCallback {
    fun onPurchaseRemoved()
    fun onPurchaseError()
    fun onPurchaseMessage(message: String)
}

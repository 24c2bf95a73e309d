package iap

/** The product ids that the store is asked about: subscriptions and one-time purchases. */
object PaySkuIdManager {

    @JvmField
    val subsSkus: MutableList<String> = mutableListOf()

    @JvmField
    val oneTimeSkus: MutableList<String> = mutableListOf()
}

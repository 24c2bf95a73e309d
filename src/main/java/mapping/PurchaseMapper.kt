package mapping

/** Turns purchases into the list of owned product ids that PurchaseStore keeps. */
object PurchaseMapper {

    /** Adds each of [productIds] to [target], once. */
    @JvmStatic
    fun addPurchases(productIds: List<String>, target: MutableList<String>) {
        productIds.forEach { if (it !in target) target.add(it) }
    }
}

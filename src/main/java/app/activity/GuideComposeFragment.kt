package app.activity

import iap.PaySkuIdManager

/** The product ids that the purchase pages offer; the lists are those of [PaySkuIdManager]. */
object GuideComposeFragment {

    @JvmStatic
    val subscriptionSkus: MutableList<String>
        get() = PaySkuIdManager.subsSkus

    @JvmStatic
    val inAppSkus: MutableList<String>
        get() = PaySkuIdManager.oneTimeSkus
}

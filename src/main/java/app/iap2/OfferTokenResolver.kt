/*
 * Picks an offer token through a chain of fallbacks: an offer carrying the tag, then, if
 * requested, one with a single pricing phase, then for subscriptions the offer owning the cheapest
 * phase, else an empty string.
 */
package app.iap2

import com.android.billingclient.api.ProductDetails

class OfferTokenResolver {
    companion object {
        @Volatile
        private var INSTANCE: OfferTokenResolver? = null

        fun getInstance(): OfferTokenResolver {
            // Double-checked locking; @Volatile makes the published instance visible to other
            // threads.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: OfferTokenResolver().also { INSTANCE = it }
            }
        }
    }

    fun getOfferToken(productDetails: ProductDetails, tag: String?, useSingleOffer: Boolean): String {
        if (tag != null) {
            val matchingOffer = productDetails.offerDetails?.find { it.tags.contains(tag) }
            if (matchingOffer != null) return matchingOffer.offerToken
        }

        if (useSingleOffer) {
            val singleOffer = productDetails.offerDetails?.find { it.pricing.phases.size == 1 }
            singleOffer?.offerToken?.let { return it }
        }

        // For subscriptions, fall back to the offer holding the lowest-priced phase
        if (productDetails.type == "subs" && !productDetails.offerDetails.isNullOrEmpty()) {
            var cheapestOffer = ""
            var lowestPrice = Long.MAX_VALUE

            productDetails.offerDetails.forEach { offer ->
                offer.pricing.phases.forEach { phase ->
                    val price = phase.price
                    // Strict less-than keeps the first offer on a price tie; phases priced 0 and
                    // 4990 select the offer owning the 0 phase.
                    if (price < lowestPrice) {
                        lowestPrice = price
                        cheapestOffer = offer.offerToken
                    }
                }
            }
            return cheapestOffer
        }

        return ""
    }
}

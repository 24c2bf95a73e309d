package b9

import com.android.billingclient.api.ProductDetails

/** The parameters of a billing flow: the product details of each product to buy, with its offer token. */
class e_2 {
    /** One product of the flow. */
    class a_2(builder: a_3) {
        val a: ProductDetails? = builder.a
        val b: String? = builder.b

        /** Builds [a_2]: [a] the product details, [b] the offer token. */
        class a_3 {
            @JvmField
            var a: ProductDetails? = null

            @JvmField
            var b: String? = null
        }
    }
}

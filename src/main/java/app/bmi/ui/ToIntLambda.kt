/*
 * Casts the argument to Number and converts it with toInt, so 3.9 gives 3; null or a non-number
 * throws.
 */
package app.bmi.ui

import kotlin.jvm.internal.Lambda

    object ToIntLambda : Lambda<Int>(1), Function1<Any?, Int> {
        override fun invoke(o: Any?): Int = (o as Number).toInt()
    }

/*
 * Casts the argument to Number and converts it with toInt; null or a non-number throws.
 */
package app.bmi.ui

import kotlin.jvm.internal.Lambda

    object ToIntLambdaAlt : Lambda<Int>(1), Function1<Any?, Int> {
        override fun invoke(o: Any?): Int = (o as Number).toInt()
    }

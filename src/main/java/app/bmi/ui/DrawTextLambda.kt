/*
 * A singleton with no state: each call reads scope.c and passes its fields and fixed values to the
 * scope's calls in a set order.
 */
package app.bmi.ui

import kotlin.jvm.internal.Lambda

    object DrawTextLambda : Lambda<Unit>(1), Function1<d3.f_2, Unit> {
        override fun invoke(scope: d3.f_2) {
            val reference = scope.c
            d3.f_2.d(scope, reference.b, reference.d, 0.0f, 0.0f, 124)
            androidx.activity.t_2.F(scope.e, reference.c, 80.0f, 4)
            scope.g(d3.b0_2(d3.v_2(0.71f)))
            // The text is rebuilt by t_2.n from two fixed literals on every call.
            val s = androidx.activity.t_2.n("cDJYOkY0NQ==", "ClYvKAzb")
            scope.e(d3.b0_2(d3.x_2(s)))
        }
    }

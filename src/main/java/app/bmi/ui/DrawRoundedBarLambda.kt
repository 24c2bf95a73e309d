/*
 * On each call it first hands scope.g and barStyle.c to t_2.F, then passes trackStyle's b and d to
 * the static d on the scope's class.
 */
package app.bmi.ui

import kotlin.jvm.internal.Lambda

    class DrawRoundedBarLambda(
        val barStyle: d3.h_2,
        val trackStyle: d3.h_2
    ) : Lambda<Unit>(1), Function1<d3.f_2, Unit> {
        override fun invoke(scope: d3.f_2) {
            val anchor = barStyle.c
            androidx.activity.t_2.F(scope.g, anchor, 0.0f, 6)
            val track = trackStyle
            d3.f_2.d(scope, track.b, track.d, 0.0f, 0.0f, 124)
        }
    }

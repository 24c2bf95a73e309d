/*
 * On each call it passes fields c and e of barStyle to the static c on the scope's class, then
 * links scope.d to trackStyle.d.
 */
package app.bmi.ui

import action.ActionMappingStore
import kotlin.jvm.internal.Lambda

    class DrawBarsLambda2(val barStyle: d3.h_2, val trackStyle: d3.h_2) : Lambda<Unit>(1), Function1<d3.f_2, Unit> {
        override fun invoke(scope: d3.f_2) {
            val bar = barStyle
            d3.f_2.c(scope, bar.c, bar.e, 0.0f, 0.0f, 124)
            val target = trackStyle.d
            ActionMappingStore.linkTo(scope.d, target, 0.0f, 6)
            scope.e(d3.b0_2(d3.u_2.a))
        }
    }

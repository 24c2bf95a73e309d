/*
 * Only drawParams.c is read from the captured value; the link target is the scope's own c.d,
 * linked from scope.f with 20.0f and 4.
 */
package app.bmi.ui

import action.ActionMappingStore
import kotlin.jvm.internal.Lambda

    class DrawScaleLambda(val drawParams: d3.h_2) : Lambda<Unit>(1), Function1<d3.f_2, Unit> {
        override fun invoke(scope: d3.f_2) {
            val anchor = drawParams.c
            androidx.activity.t_2.F(scope.g, anchor, 0.0f, 6)
            val target = scope.c.d
            ActionMappingStore.linkTo(scope.f, target, 20.0f, 4)
        }
    }

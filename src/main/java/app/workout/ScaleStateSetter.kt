/*
 * Callback over an f_2 scope that pairs four scope fields with values from scope.c and the given
 * specs, then calls scope.g with b0_2(u_2.a) but makes no scope.e call.
 */
package app.workout

import androidx.activity.t_2
import d3.b0_2
import d3.f_2
import d3.h_2
import d3.u_2
import action.b_2

class ScaleStateSetter(
    private val outerSpec: h_2,
    private val innerSpecB: h_2,
) : Function1<f_2, Unit> {
    override fun invoke(scope: f_2) {
        val chart = scope.c
        // Unlike every other setter, these b_2.h calls pass 26f and 20f with 4 instead of 0f with
        // 6.
        b_2.h(scope.d, chart.b, 26f, 4)
        b_2.h(scope.f, chart.d, 20f, 4)
        t_2.F(scope.e, outerSpec.e, 0f, 6)
        t_2.F(scope.g, innerSpecB.c, 0f, 6)
        scope.g(b0_2(u_2.a))
    }
}

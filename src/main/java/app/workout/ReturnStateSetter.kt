/*
 * Callback over an f_2 scope that pairs scope.e and scope.g with outerSpec.e and innerSpecA.c, and
 * scope.d and scope.f with scope.c's b and d, then sets scope.g and scope.e to b0_2(u_2.a).
 */
package app.workout

import androidx.activity.t_2
import d3.b0_2
import d3.f_2
import d3.h_2
import d3.u_2
import action.b_2

private class ReturnStateSetter(
    private val outerSpec: h_2,
    private val innerSpecA: h_2,
) : Function1<f_2, Unit> {
    override fun invoke(scope: f_2) {
        t_2.F(scope.e, outerSpec.e, 0f, 6)
        t_2.F(scope.g, innerSpecA.c, 0f, 6)
        val chart = scope.c
        b_2.h(scope.d, chart.b, 0f, 6)
        b_2.h(scope.f, chart.d, 0f, 6)
        scope.g(b0_2(u_2.a))
        scope.e(b0_2(u_2.a))
        // Here scope.f gets 0.07f, against 0.4f in ExpandedStateSetter's non-fade branch; no other
        // setter calls scope.f.
        scope.f(0.07f)
    }
}

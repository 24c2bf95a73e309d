/*
 * Callback over an f_2 scope that pairs scope.e, scope.g, scope.d and scope.f with fields of
 * scope.c and outerSpec, then sets scope.e according to useFadeInit.
 */
package app.workout

import androidx.activity.t_2
import d3.b0_2
import d3.f_2
import d3.h_2
import d3.u_2
import d3.y_2
import action.b_2

class ExpandedStateSetter(
    private val outerSpec: h_2,
    private val useFadeInit: Boolean,
) : Function1<f_2, Unit> {
    override fun invoke(scope: f_2) {
        val chart = scope.c
        t_2.F(scope.e, chart.c, 0f, 6)
        t_2.F(scope.g, outerSpec.c, 0f, 6)
        b_2.h(scope.d, chart.b, 0f, 6)
        b_2.h(scope.f, chart.d, 0f, 6)
        // With useFadeInit true, scope.e gets y_2(10) and scope.f is not called; otherwise scope.e
        // gets u_2.a and scope.f gets 0.4f.
        if (useFadeInit) scope.e(b0_2(y_2(10))) else {
            scope.e(b0_2(u_2.a)); scope.f(0.4f)
        }
    }
}

/*
 * Callback over an f_2 scope that pairs scope.d and scope.f with scope.c's b and d, scope.e with
 * outerSpec.e and scope.g with scope.c's e, then calls scope.g with u_2.a and scope.e with y_2(9).
 */
package app.workout

import androidx.activity.t_2
import d3.b0_2
import d3.f_2
import d3.h_2
import d3.u_2
import d3.y_2
import action.b_2

private class FadeStateSetter(
    private val outerSpec: h_2,
) : Function1<f_2, Unit> {
    override fun invoke(scope: f_2) {
        val chart = scope.c
        b_2.h(scope.d, chart.b, 0f, 6)
        b_2.h(scope.f, chart.d, 0f, 6)
        t_2.F(scope.e, outerSpec.e, 0f, 6)
        t_2.F(scope.g, chart.e, 0f, 6)
        scope.g(b0_2(u_2.a))
        scope.e(b0_2(y_2(9)))
    }
}

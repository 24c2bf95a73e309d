/*
 * Callback over an f_2 scope that pairs scope.d, scope.e and scope.g with spec fields; it never
 * touches scope.c or scope.f and makes no scope setter calls.
 */
package app.workout

import androidx.activity.t_2
import d3.f_2
import d3.h_2
import action.b_2

private class OffsetStateSetter(
    private val outerSpec: h_2,
    private val innerSpec: h_2,
) : Function1<f_2, Unit> {
    override fun invoke(scope: f_2) {
        // Here chart is outerSpec, not scope.c as in the sibling setters.
        val chart = outerSpec
        b_2.h(scope.d, chart.b, 0f, 6)
        t_2.F(scope.e, chart.e, 0f, 6)
        t_2.F(scope.g, innerSpec.c, 0f, 6)
    }
}

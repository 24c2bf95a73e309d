/*
 * Applies a stored d3.h_2 to each d3.f_2 scope passed in, making two t_2.F calls and then one
 * s3.b_2.h call.
 */
package app.plan2

import androidx.activity.t_2

class ProgressRingDrawer(
    private val style: d3.h_2,
) : Function1<d3.f_2, Unit> {
    override fun invoke(scope: d3.f_2) {
        val spec: d3.h_2 = style
        t_2.F(scope.e, spec.c, 0.0f, 6)

        t_2.F(scope.g, spec.e, 0.0f, 6)

        val parent = scope.c
        val anchor = parent.d
        s3.b_2.h(scope.f, anchor, 17f, 4)
    }
}

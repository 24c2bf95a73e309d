/*
 * A callback that hands the brush's style and the scope to a helper, then passes two of the rect's
 * values into the scope.
 */
package app.bmi.ui

import d3.f_2
import d3.h_2

class BorderDrawer(private val brush: h_2, private val rect: h_2) : (f_2) -> Unit {
    override fun invoke(scope: f_2) {
        val brushStyle = brush.e
        androidx.activity.t_2.F(scope.e, brushStyle, 7f, 4)
        scope.d(rect.b, rect.d)
    }
}

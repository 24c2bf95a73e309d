/*
 * Wraps an h_2 as a Function1 whose invoke feeds the argument and two wrapped fields into three
 * calls.
 */
package app.bmi.ui

import d3.b0_2
import d3.f_2
import d3.h_2
import d3.u_2
import action.b_2

// Lambda
class GuideContentLambda(val function: h_2) : Function1<f_2, Unit> {
    override fun invoke(p1: f_2) {
        f_2.c(p1, p1.c.c, function.e, 43f, 0.0f, 120)
        b_2.h(p1.f, function.b, 0.0f, 6)
        p1.e(b0_2(u_2.a))
    }
}

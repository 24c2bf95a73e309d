/*
 * Callback that passes four fields of its argument to helpers, paired with values from two stored
 * styles and the argument itself, then calls g once.
 */
package app.plan2

class DualSeriesStyler(
    private val weightStyle: d3.h_2,
    private val restStyle: d3.h_2
) : (d3.f_2) -> Unit {
    override fun invoke(dr: d3.f_2) {
        androidx.activity.t_2.F(dr.e, weightStyle.c, 0f, 6)
        androidx.activity.t_2.F(dr.g, weightStyle.e, 0f, 6)
        s3.b_2.h(dr.d, restStyle.b, 0f, 6)
        s3.b_2.h(dr.f, dr.c.d, 0f, 6)
        dr.g(d3.b0_2(d3.u_2.a))
    }
}

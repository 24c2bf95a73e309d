/*
 * Pairs two members of the scope with two members of its c, one call each.
 */
package app.plan2

object ChartLabelStyle : (d3.f_2) -> Unit {
    override fun invoke(drawScope: d3.f_2) {
        val label = drawScope.c
        androidx.activity.t_2.F(drawScope.e, label.c, 0.0f, 6)
        s3.b_2.h(drawScope.d, label.b, 0.0f, 6)
    }
}

/*
 * Pairs two scope members with members of c, then passes g a fixed 100 and e a value built by n
 * from two constant strings.
 */
package app.plan2

object ChartLegendStyle : (d3.f_2) -> Unit {
    override fun invoke(drawScope: d3.f_2) {
        val legend = drawScope.c
        androidx.activity.t_2.F(drawScope.e, legend.c, 0.0f, 6)
        s3.b_2.h(drawScope.f, legend.d, 0.0f, 6)
        drawScope.g(d3.b0_2(d3.y_2(100)))
        drawScope.e(d3.b0_2(d3.x_2(androidx.activity.t_2.n("Zjox", "09YRxiSX"))))
    }
}

package alvinia.weightloss.loseweight.loseweightapp.activity

import androidx.activity.t_2

/** Constrains an element against its parent and [chartStyle]. */
class ChartLayoutBlock(
    private val chartStyle: d3.h_2,
) : (d3.f_2) -> Unit {
    override fun invoke(drawScope: d3.f_2) {
        val parent = drawScope.c
        t_2.F(drawScope.e, parent.c, 0.0f, 6)
        t_2.F(drawScope.g, chartStyle.c, 0.0f, 6)
        s3.b_2.h(drawScope.d, parent.b, 0.0f, 6)
        s3.b_2.h(drawScope.f, parent.d, 0.0f, 6)
        val dimension = d3.u_2.a
        drawScope.e(d3.b0_2(dimension))
        drawScope.e(d3.b0_2(dimension))
    }
}

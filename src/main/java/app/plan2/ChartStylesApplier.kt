/*
 * Pairs two scope members with fields of the styles given at construction.
 */
package app.plan2

class ChartStylesApplier(
    private val styles: d3.h_2,
) : (d3.f_2) -> Unit {
    override fun invoke(drawScope: d3.f_2) {
        androidx.activity.t_2.F(drawScope.e, styles.e, 0.0f, 6)
        s3.b_2.h(drawScope.d, styles.b, 0.0f, 6)
    }
}

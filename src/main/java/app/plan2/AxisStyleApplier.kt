package app.plan2

// Links the scope's anchors to the parent and the given anchor, then sets width and height.
class AxisStyleApplier(
    private val axisStyle: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor,
) : (d3.f_2) -> Unit {
    /**
     * Three links take the scope's own references; only one takes axisStyle, and all pass 0.0f.
     */
    override fun invoke(drawScope: d3.f_2) {
        val axes = drawScope.c
        s3.b_2.h(drawScope.d, axes.b, 0.0f, 6)
        s3.b_2.h(drawScope.f, axes.d, 0.0f, 6)
        androidx.activity.t_2.F(drawScope.e, axisStyle, 0.0f, 6)
        androidx.activity.t_2.F(drawScope.g, axes.e, 0.0f, 6)
        drawScope.g(d3.b0_2(d3.u_2.a))
        drawScope.e(d3.b0_2(d3.u_2.a))
    }
}

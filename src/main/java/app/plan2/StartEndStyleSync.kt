package app.plan2

// Links the scope's anchors to the two references and sets its width.
class StartEndStyleSync(
    private val startStyle: d3.h_2,
    private val endStyle: d3.h_2,
) : (d3.f_2) -> Unit {
    /**
     * The first two calls take startStyle; only the third takes endStyle.
     */
    override fun invoke(drawScope: d3.f_2) {
        androidx.activity.t_2.F(drawScope.e, startStyle.e, 6f, 4)
        s3.b_2.h(drawScope.d, startStyle.b, 0.0f, 6)
        s3.b_2.h(drawScope.f, endStyle.b, 10f, 4)
        drawScope.g(d3.b0_2(d3.u_2.a))
    }
}

package app.ui2

class DrawWithContentAction(
    @JvmField val offset: Float,
    @JvmField val path: p1.e0_2,
    @JvmField val brush: p1.t_2
) : (r1.c_2) -> Unit {
    override fun invoke(drawScope: r1.c_2) {
        // Draw the content, then the path shifted by the offset and rotated 45 degrees.
        drawScope.V0()
        val drawContext = drawScope.x0()
        // The size is saved here and restored at the end, after the transforms.
        val previousSize = drawContext.d()
        // This d() and the r() below bracket the offset and rotation; keep them paired so the
        // transform does not reach later drawing.
        drawContext.b().d()
        val transform = drawContext.a
        transform.g(offset, 0.0f)
        transform.d(o1.c_2.b_4, 45.0f)
        r1.e_2.e(drawScope, path, brush)
        drawContext.b().r()
        drawContext.a(previousSize)
    }
}

package app.plan2

// Draws the content and, when enabled, a translucent overlay with the painter centred on top.
class DrawPainterWhen(
    private val showBubblePainter: Boolean,
    private val painter: s1.c_2,
) : (r1.c_2) -> Unit {

    override fun invoke(drawScope: r1.c_2) {
        drawScope.V0()

        if (showBubblePainter) {
            r1.e_2.k(drawScope, p1.s_2.c(e.a_2.a, 0.5f), 0L, 0L, 0.0f, null, 0, 126)
            val size = painter.h()
            // Half the spare space on each axis centres the painter, e.g. a 100 wide scope with a
            // 40 wide painter gives 30.
            val dx = (o1.f_2.d(drawScope.d()) - o1.f_2.d(size)) / 2f
            val dy = (o1.f_2.b(drawScope.d()) - o1.f_2.b(size)) / 2f
            drawScope.x0().a.g(dx, dy)
            painter.g(drawScope, size, 1.0f, null)
            // Undo the translation so later drawing in this scope is not shifted.
            drawScope.x0().a.g(-dx, -dy)
        }
    }
}

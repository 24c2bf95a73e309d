package app.plan2

class DrawPainterAction(
    private val showBubblePainter: Boolean,
    private val painter: s1.c_2,
) : Function1<m1.e_2, Any?> {
    /**
     * Builds a new DrawPainterWhen on every call from the current flag and painter.
     */
    override fun invoke(drawScope: m1.e_2) = drawScope.c(DrawPainterWhen(showBubblePainter, painter))
}

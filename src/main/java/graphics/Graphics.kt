package graphics

/** A colour packed into a Long (ARGB in the high 32 bits); [Unspecified] stands for no colour. */
@JvmInline
value class Color(val packed: Long) {
    companion object {
        val Unspecified = Color(0x10L)
        val Transparent = Color(0L)
        val Black = Color(0xFF000000L shl 32)

        /** Whether two packed colours are the same colour. */
        @JvmStatic
        fun equalsImpl(first: Long, second: Long): Boolean = first == second
    }
}

/** A text shadow: [color], offset ([offsetX], [offsetY]) and [blurRadius]. */
data class Shadow(val color: Color, val offsetX: Float, val offsetY: Float, val blurRadius: Float) {
    companion object {
        val None = Shadow(Color.Transparent, 0f, 0f, 0f)
    }
}

/** The paint that text is drawn with, kept for reuse. */
class PaintState

/** The surface that text is drawn on, kept for reuse. */
class RenderTarget

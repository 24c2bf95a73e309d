package styling

/** Vertical shift of text by a [multiplier] of its ascent. */
@JvmInline
value class BaselineShift(val multiplier: Float)

/** Scale along x and skew along x of text; [None] keeps it as it is. */
data class GeometricTransform(val scaleX: Float, val skewX: Float) {
    companion object {
        val None = GeometricTransform(1f, 0f)
    }
}

/** Hyphenation: 1 none, 2 auto. */
@JvmInline
value class Hyphens(val value: Int)

/** Line breaking strategy, packed. */
@JvmInline
value class LineBreak(val value: Int)

/** Text alignment: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
@JvmInline
value class TextAlign(val value: Int)

/** Text lines: 0 none, 1 underline, 2 line-through; [None] draws none. */
data class TextDecoration(val mask: Int) {
    companion object {
        val None = TextDecoration(0)
    }
}

/** Text direction: 1 ltr, 2 rtl, 3 content, 4 content or ltr, 5 content or rtl. */
@JvmInline
value class TextDirection(val value: Int)

/** Indent of the first line and of the rest, in sp; [None] indents neither. */
data class TextIndent(val firstLine: Float, val restLine: Float) {
    companion object {
        val None = TextIndent(0f, 0f)
    }
}

/** How text moves when animated: [Static] keeps glyphs on the pixel grid, [Animated] doesn't. */
data class TextMotion(val linear: Boolean, val subpixel: Boolean) {
    companion object {
        val Static = TextMotion(false, false)
        val Animated = TextMotion(true, true)
    }
}

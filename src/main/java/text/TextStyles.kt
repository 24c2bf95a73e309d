package text

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import drawing.DrawingState
import font.FontFamily
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import graphics.Color
import graphics.Shadow
import styling.BaselineShift
import styling.GeometricTransform
import styling.Hyphens
import styling.LineBreak
import styling.TextAlign
import styling.TextDecoration
import styling.TextDirection
import styling.TextIndent
import styling.TextMotion

/** What text is filled with. */
open class TextForeground(val color: Color) {
    /** This foreground, or [other] when this one sets no colour. */
    fun takeOrElse(other: TextForeground): TextForeground = if (color == Color.Unspecified) other else this
}

/** The foreground of text that sets none: black. */
object DefaultForeground : TextForeground(Color.Black)

/** The character-level part of a [TextStyle]; a null or unspecified field takes the default. */
class SpanStyle(
    val foreground: TextForeground = TextForeground(Color.Unspecified),
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontSynthesis: FontSynthesis? = null,
    val fontFamily: FontFamily? = null,
    val fontFeatureSettings: String? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val baselineShift: BaselineShift? = null,
    val geometricTransform: GeometricTransform? = null,
    val localeList: Any? = null,
    val background: Color = Color.Unspecified,
    val textDecoration: TextDecoration? = null,
    val shadow: Shadow? = null,
    val platformStyle: Any? = null,
    val drawStyle: DrawingState? = null
)

/** Defaults of a [SpanStyle]'s unset fields. */
object SpanStyleDefaults {
    /** The fields that a span style always resolves. */
    const val flags = 0xFFFF
    val fontSize = 14.sp
    val letterSpacing = 0.sp
    val background = Color.Transparent
}

/** The paragraph-level part of a [TextStyle]; 0 in [textAlign], [lineBreak] or [hyphens] means unset. */
class ParagraphStyle(
    textAlign: TextAlign = TextAlign(0),
    val textDirection: TextDirection? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val textIndent: TextIndent? = null,
    val platformStyle: Any? = null,
    val lineHeightStyle: Any? = null,
    lineBreak: LineBreak = LineBreak(0),
    hyphens: Hyphens = Hyphens(0),
    val textMotion: TextMotion? = null
) {
    val textAlign: Int = textAlign.value
    val lineBreak: Int = lineBreak.value
    val hyphens: Int = hyphens.value
}

/** Defaults of a [ParagraphStyle]'s unset fields. */
object ParagraphStyleDefaults {
    /** The fields that a paragraph style always resolves. */
    const val flags = 0x1FF
    val lineHeight = TextUnit.Unspecified
}

/** A text style: its [spanStyle], its [paragraphStyle] and the platform's extras. */
class TextStyle(
    val spanStyle: SpanStyle = SpanStyle(),
    val paragraphStyle: ParagraphStyle = ParagraphStyle(),
    val platformStyle: Any? = null
) {
    companion object {
        /** The style that sets nothing. */
        @JvmField
        val DEFAULT = TextStyle()
    }
}

package text.span

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.TypefaceSpan as m
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily as l_2
import androidx.compose.ui.text.font.FontStyle as u_2
import androidx.compose.ui.text.font.FontSynthesis as v_2
import androidx.compose.ui.text.font.FontWeight as z_2

/**
 * Applies the typeface resolved from a span style's font attributes to a range of a [Spannable].
 */
internal class SpanStyleApplier(
    val spannable: Spannable,
    private val typefaceResolver:
        (l_2?, z_2, u_2, v_2) -> Typeface
) : (SpanStyle, Int, Int) -> Unit {
    /**
     * Missing style and synthesis values fall back to 0 and 1. The typeface span is exclusive at
     * both ends of start to end.
     */
    override fun invoke(spanStyle: SpanStyle, start: Int, end: Int) {
        val fontFamily = spanStyle.fontFamily
        // A null weight falls back to z_2.Normal.
        val fontWeight = spanStyle.fontWeight ?: z_2.Normal
        val fontStyle = u_2(spanStyle.fontStyle?.value ?: 0)

        val fontSynthesis = spanStyle.fontSynthesis ?: v_2.All

        val typeface =
            typefaceResolver.invoke(fontFamily, fontWeight, fontStyle, fontSynthesis)
        spannable.setSpan(m(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

package text.span

import android.graphics.Typeface
import android.text.Spannable
import o2.m
import q2.l_2
import q2.u_2
import q2.v_2
import q2.z_2

/**
 * Applies the typeface resolved from a span style's font attributes to a range of a [Spannable].
 */
internal class SpanStyleApplier(
    val spannable: Spannable,
    private val typefaceResolver:
        (l_2?, z_2, u_2, v_2) -> Typeface
) : (l2.v_2, Int, Int) -> Unit {
    /**
     * Missing style and synthesis values fall back to 0 and 1. The typeface span is exclusive at
     * both ends of start to end.
     */
    override fun invoke(spanStyle: l2.v_2, start: Int, end: Int) {
        val fontFamily = spanStyle.f
        // A null weight falls back to z_2.f.
        val fontWeight = spanStyle.c ?: z_2.f
        val fontStyle = u_2(spanStyle.d?.a ?: 0)

        val fontSynthesis = v_2(
            spanStyle.e?.a ?: 1
        )

        val typeface =
            typefaceResolver.invoke(fontFamily, fontWeight, fontStyle, fontSynthesis)
        spannable.setSpan(m(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

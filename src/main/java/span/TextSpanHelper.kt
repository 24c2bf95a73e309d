package span

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * Builds a text for [textView] piece by piece. [highlighted] and [clickSpan] style the piece that
 * was appended last; they are applied when the next piece is appended or on [applyLast], and then
 * reset for the next piece.
 */
class TextSpanHelper(val textView: TextView?) {

    val builder = SpannableStringBuilder()

    /** Shows the last piece in bold. */
    var highlighted = false

    /** Makes the last piece clickable. */
    var clickSpan: ClickableSpan? = null

    /** Set by the caller once the text has been handed to the view. */
    var created = false

    private var lastStart = 0

    fun append(text: CharSequence) {
        applyLast()
        lastStart = builder.length
        builder.append(text)
    }

    fun applyLast() {
        val end = builder.length
        if (lastStart < end) {
            if (highlighted) {
                builder.setSpan(StyleSpan(Typeface.BOLD), lastStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            clickSpan?.let { builder.setSpan(it, lastStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        highlighted = false
        clickSpan = null
        lastStart = end
    }
}

package app.input

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets a decimal number through with at most one decimal point and, when [decimalDigits] is above
 * 0, at most that many digits after it.
 */
class DecimalInputFilter(private val decimalDigits: Int) : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        val point = result.indexOf('.')
        if (point >= 0) {
            if (result.indexOf('.', point + 1) >= 0) return ""
            if (decimalDigits > 0 && result.length - point - 1 > decimalDigits) return ""
        }
        return null
    }
}

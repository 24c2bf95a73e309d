package app.validation

/**
 * Checks typed-in numbers.
 */
object NumberValidator {
    /** Whether [text] is a decimal number (digits with at most one point). */
    @JvmStatic
    fun isNumeric(text: String?): Boolean =
        !text.isNullOrEmpty() && Regex("""\d+(\.\d*)?|\.\d+""").matches(text)
}

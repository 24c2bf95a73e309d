package app.util

/**
 * Splits a text around a part of it (such as a highlighted number).
 */
object TextParts {
    /** What comes before the first [part] in [text]; all of [text] if it isn't there. */
    @JvmStatic
    fun before(text: String, part: String): String {
        val index = text.indexOf(part)
        return if (index < 0) text else text.substring(0, index)
    }

    /** What comes after the first [part] in [text]; "" if it isn't there. */
    @JvmStatic
    fun after(text: String, part: String): String {
        val index = text.indexOf(part)
        return if (index < 0) "" else text.substring(index + part.length)
    }
}

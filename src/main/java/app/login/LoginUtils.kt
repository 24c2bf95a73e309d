package app.login

/** Ends a toString text: the last value, then the closing character (see [ToStringHelper]). */
object LoginUtils {

    @JvmStatic
    fun wrap(builder: StringBuilder, value: Any?, end: Char): String = ToStringHelper.finish(builder, value, end)
}

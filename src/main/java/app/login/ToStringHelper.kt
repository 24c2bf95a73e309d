package app.login

/** Ends a toString text: the last value, then the closing character. */
object ToStringHelper {

    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()
}

package b4

/** The app's merged helpers for data-class texts. */
object j_2 {
    /** Appends the last value and the closing character, and gives the text. */
    @JvmStatic
    fun c(builder: StringBuilder, value: Boolean, end: Char): String = builder.append(value).append(end).toString()
}

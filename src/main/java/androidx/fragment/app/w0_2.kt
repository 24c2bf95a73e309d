package androidx.fragment.app

/** The app's helper for data-class texts. */
object w0_2 {
    /** Appends the last value and the closing character, and returns the whole text. */
    @JvmStatic
    fun d(builder: StringBuilder, value: Int, end: Char): String =
        builder.append(value).append(end).toString()
}

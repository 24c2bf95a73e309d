package android.support.v4.media.session

/** The app's merged helpers that end data-class texts. */
object a_2 {
    /** Appends value and then end, and gives the text. */
    @JvmStatic
    fun b(builder: StringBuilder, value: Float, end: Char): String {
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }

    /** Appends value and then end, and gives the text. */
    @JvmStatic
    fun c(builder: StringBuilder, value: Long, end: String): String {
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }
}

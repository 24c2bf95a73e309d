package app.login

/** The app's merged helpers for hash codes and descriptions of value classes. */
object j_2 {

    /** One step of a hash code: the value's hash added to the running result, times the factor. */
    @JvmStatic
    fun a(value: Float, result: Int, factor: Int): Int = (value.hashCode() + result) * factor

    /** Appends the flag and the closing character and gives the whole text. */
    @JvmStatic
    fun c(builder: StringBuilder, flag: Boolean, end: Char): String =
        builder.append(flag).append(end).toString()
}

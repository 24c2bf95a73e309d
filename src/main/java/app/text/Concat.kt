package app.text

/** String building helpers. */
object Concat {
    /** A builder that starts with [first] followed by [second]. */
    @JvmStatic
    fun builder(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)
}

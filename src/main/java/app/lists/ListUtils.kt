package app.lists

/** Kotlin's listOf and its count check for the Java callers. */
object ListUtils {
    @JvmStatic
    fun <T> asList(vararg elements: T): List<T> = listOf(*elements)

    @JvmStatic
    fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")
}

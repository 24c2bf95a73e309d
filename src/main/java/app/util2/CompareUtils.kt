package app.util2

/**
 * Compares values that may be missing; a missing one comes first.
 */
object CompareUtils {
    @JvmStatic
    fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int = compareValues(a, b)
}

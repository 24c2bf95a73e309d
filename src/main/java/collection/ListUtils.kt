/*
 * Static wrappers so Java can call Kotlin's list conversions.
 */
package collection

/** Kotlin's list builders for the callers. */
object ListUtils {
    /**
     * asList wraps the array, so later writes to it show in the list; toList copies.
     */
    @JvmStatic
    fun <T> asList(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> toList(elements: Iterable<T>): List<T> = elements.toList()

    @JvmStatic
    fun <T> toList(elements: Array<out T>): List<T> = elements.toList()
}

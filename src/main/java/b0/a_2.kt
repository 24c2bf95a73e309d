package b0

/** The app's merged list builders of this package. */
object a_2 {
    /** A read-only list of the one [element]. */
    @JvmStatic
    fun <T> D(element: T): List<T> = listOf(element)

    /** A read-only list of [elements], in order. */
    @JvmStatic
    fun <T> E(vararg elements: T): List<T> = listOf(*elements)

    /** A new mutable list of [elements], in order. */
    @JvmStatic
    fun <T> F(vararg elements: T): ArrayList<T> = arrayListOf(*elements)
}

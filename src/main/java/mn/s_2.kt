package mn

/** Kotlin's collection calls under the short names that the app uses. */
object s_2 {
    @JvmStatic
    fun <T> G0(collection: Collection<T>): ArrayList<T> = ArrayList(collection)

    @JvmStatic
    fun <T> l0(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> r0(list: List<T>): T = list.last()

    @JvmStatic
    fun <T> z0(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)
}

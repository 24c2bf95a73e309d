package app.collections

/** Kotlin's first() and last() for the Java callers. */
object CollectionUtils {
    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> last(list: List<T>): T = list.last()
}

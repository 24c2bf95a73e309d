package collections

/** Kotlin's toMutableList for the Java callers. */
object CollectionUtils {
    @JvmStatic
    fun <T> toMutableList(collection: Collection<T>): ArrayList<T> = ArrayList(collection)
}

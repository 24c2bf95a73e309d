package mn

/** Kotlin's collection sizing under the short name that the app uses. */
object m {
    /** The size of [iterable] when it is a collection, else 10: the capacity for a list built from it. */
    @JvmStatic
    fun a0(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
}

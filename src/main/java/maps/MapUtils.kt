package maps

/** Maps from arrays of pairs. */
object MapUtils {

    /** The pairs as a map, in their order; a later pair wins over an earlier one with the same key. */
    @JvmStatic
    fun <K, V> mapOf(pairs: Array<Pair<K, V>>): Map<K, V> = linkedMapOf(*pairs)
}

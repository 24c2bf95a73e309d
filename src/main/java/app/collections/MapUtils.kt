package app.collections

/** Kotlin's mapOf for the Java callers. */
object MapUtils {
    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
}

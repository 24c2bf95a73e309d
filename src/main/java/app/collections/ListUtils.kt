package app.collections

/** Kotlin's listOf for a single value. */
object ListUtils {
    @JvmStatic
    fun toList(value: Any?): List<Any?> = listOf(value)
}

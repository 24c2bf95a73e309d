package mn

/** Kotlin's distinct() under the short name that the app uses. */
fun <T> Iterable<T>.i0(): List<T> = distinct()

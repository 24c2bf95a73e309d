package app.components

/** Provides a value of type [T]. */
fun interface Provider<T> {
    fun get(): T
}

/*
 * Adapts a list into an index function by passing items[index] to the callback.
 */
package app.dis

class LazyItemProvider(
    private val items: List<Any?>,
    private val callback: (Any?) -> Any?
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = callback(items[p1])
}

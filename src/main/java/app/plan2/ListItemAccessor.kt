package app.plan2

/**
 * Returns null even for valid indexes, so callers never get the item.
 */
class ListItemAccessor(private val items: List<Any?>) : (Int) -> Any? {
    // Reads the item at the index (failing for an invalid index) and yields no value.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

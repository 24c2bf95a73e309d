package app.plan2

class ItemAccessor(private val items: List<*>) : (Int) -> Any? {
    // The item is looked up, but no value is reported for it
    override fun invoke(index: Int): Any? {
        // An index outside 0 until items.size throws IndexOutOfBoundsException.
        items[index]
        return null
    }
}

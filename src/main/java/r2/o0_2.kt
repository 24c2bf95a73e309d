package r2

/** A pager's state, as the indicator code reads it: [b] gives the key of the item at a page. */
abstract class o0_2 {
    abstract val b: Keys

    fun interface Keys {
        fun b(page: Int): Any?
    }
}

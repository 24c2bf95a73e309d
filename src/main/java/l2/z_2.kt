package l2

/** A pager's item provider, as the indicator code reads it: [c] gives the bounds of the item of a key. */
interface z_2 {
    fun c(key: Any?): o1.d_2?
}

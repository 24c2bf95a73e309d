package no

/** A list segment, or the marker that says the list is closed, held as one value. */
class s0_2<T>(@JvmField val a: Any?)

package t2

/** A mutable boolean box. */
class BooleanHolder(@JvmField var value: Boolean)

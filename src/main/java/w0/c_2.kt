package w0

/** A place in the composition's slot table; [a] is its location (negative counts from the end). */
class c_2(@JvmField var a: Int)

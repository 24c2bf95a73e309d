package o1

/** A rectangle: left [a], top [b_4], right [c], bottom [d]; [e] is the empty one at the origin. */
class d_2(@JvmField val a: Float, @JvmField val b_4: Float, @JvmField val c: Float, @JvmField val d: Float) {
    companion object {
        @JvmField
        val e = d_2(0f, 0f, 0f, 0f)
    }
}

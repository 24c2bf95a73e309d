package z2

/** The app's merged helpers of this package. */
object h_2 {
    /** The y of a position packed as x in the high and y in the low 32 bits. */
    @JvmStatic
    fun b(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()
}

package units

/**
 * An offset packed in a long as Compose packs an [androidx.compose.ui.geometry.Offset] (the bits of x
 * in the high 32 bits, of y in the low ones), with the equality, hash and text of that Offset, for
 * Java code that holds it as a long.
 */
object Offset {
    @JvmStatic
    fun toStringImpl(packed: Long): String = androidx.compose.ui.geometry.Offset(
        Float.fromBits((packed shr 32).toInt()),
        Float.fromBits((packed and 0xFFFFFFFFL).toInt()),
    ).toString()

    @JvmStatic
    fun equalsImpl(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun hashCodeImpl(packed: Long): Int = packed.hashCode()
}

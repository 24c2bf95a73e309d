package units

import androidx.compose.ui.unit.IntSize

/**
 * A size packed in a long as Compose packs an [IntSize] (width in the high 32 bits, height in the
 * low ones), with the equality, hash and text of [IntSize], for Java code that holds it as a long.
 */
object PackedValue {
    @JvmStatic
    fun toStringImpl(packed: Long): String =
        IntSize((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt()).toString()

    @JvmStatic
    fun equalsImpl(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun hashCodeImpl(packed: Long): Int = packed.hashCode()

    /** Packs [size] as [IntSize] packs it. */
    fun pack(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
}

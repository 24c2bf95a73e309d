package app.editor

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

/** TextLayoutResult members that this folder's Java files can't call by name (value-class arguments). */
object TextLayouts {

    /** The character offset at a position packed as x in the high and y in the low 32 bits. */
    @JvmStatic
    fun offsetForPosition(layout: TextLayoutResult, position: Long): Int =
        layout.getOffsetForPosition(Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt())))
}

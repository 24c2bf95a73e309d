package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** Packs colour components of a Compose [ColorSpace] into the 64-bit value of a Compose [Color]. */
object ColorPacking {
    @JvmStatic
    fun pack(v0: Float, v1: Float, v2: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(v0, v1, v2, alpha, colorSpace).value.toLong()
}

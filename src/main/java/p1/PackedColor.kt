package p1

import androidx.compose.ui.graphics.Color

/** Packed Compose color values ([Color.value] as a Long). */
object PackedColor {
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

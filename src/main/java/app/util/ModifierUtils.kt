package app.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

/**
 * Compose modifiers that the views chain.
 */
object ModifierUtils {
    /** [modifier] that calls [onSize] with each new size of its element (Compose's onSizeChanged). */
    @JvmStatic
    fun onSizeChange(modifier: Modifier, onSize: (IntSize) -> Unit): Modifier = modifier.onSizeChanged(onSize)
}

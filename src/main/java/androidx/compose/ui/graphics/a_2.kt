package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** The app's merged helpers of this package. */
object a_2 {
    /**
     * Modifier.graphicsLayer with scale, alpha, translation, shape and clip; each bit of [mask] marks an
     * argument that takes its default (1 scaleX, 2 scaleY, 4 alpha, 8 translationX, 2048 shape, 4096 clip).
     */
    @JvmStatic
    fun b(
        modifier: Modifier,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        shape: Shape?,
        clip: Boolean,
        mask: Int
    ): Modifier = modifier.graphicsLayer(
        scaleX = if (mask and 1 != 0) 1f else scaleX,
        scaleY = if (mask and 2 != 0) 1f else scaleY,
        alpha = if (mask and 4 != 0) 1f else alpha,
        translationX = if (mask and 8 != 0) 0f else translationX,
        shape = if (mask and 2048 != 0 || shape == null) RectangleShape else shape,
        clip = if (mask and 4096 != 0) false else clip
    )
}

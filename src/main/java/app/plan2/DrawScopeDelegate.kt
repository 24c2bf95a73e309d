/*
 * Passes each layout coordinates value it receives to the wrapped callback, unchanged.
 */
package app.plan2

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Forwards layout coordinates to [onBlock].
 */
class DrawScopeDelegate(
    private val onBlock: (LayoutCoordinates) -> Unit,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(scope: LayoutCoordinates) {
        onBlock(scope)
    }
}

/*
 * Lays black at half opacity over the screen and turns a tap anywhere on it into one callback,
 * with no press feedback.
 */
package session

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A dim layer over the whole screen; a tap anywhere on it calls [onClick].
 */
@Composable
fun OverlayMask(onClick: () -> Unit) {
    // The interaction source is remembered so it survives recomposition, and indication = null
    // shows no ripple on press.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick() }
    )
}

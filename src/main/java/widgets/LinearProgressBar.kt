/*
 * Draws a horizontal progress bar as a track box with a fill box inside it, both clipped to the
 * same rounded shape.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppColors

/** A bar filled to [progress] (0 to 1) in [color] over [backgroundColor], with rounded ends. */
@Composable
fun LinearProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = AppColors.primary,
    backgroundColor: Color = AppColors.primary.copy(alpha = 0.15f),
    cornerRadius: Dp = 0.dp
) {
    val shape = RoundedCornerShape(cornerRadius)
    // The track's size comes only from the caller's modifier. The fill takes the track's full
    // height and a share of its width.
    Box(modifier.clip(shape).background(backgroundColor)) {
        // Progress is clamped first, so 1.5 draws a full bar and -0.2 an empty one, while 0.4
        // fills 40% of the track. Clipping the fill as well rounds its leading end.
        Box(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .clip(shape)
                .background(color)
        )
    }
}

/*
 * Shows the language title next to a tick icon and raises a bubble popup anchored to that icon
 * once the app is back in the foreground. One effect sets showPopup half a second after the
 * foreground state turns true. A second effect clears it after five seconds. A third alternates
 * popupScale while the popup is shown, and that value becomes the bubble's vertical offset, so the
 * bubble bobs between 0.4 dp and 0.3 dp.
 */
package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bubble.BubblePopup
import app.bubble.BubbleSpec as BubbleStyle
import kotlinx.coroutines.delay
import theme.AppTypography
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.helper.AppForegroundWatcher

@Composable
fun GuideLanguageContent(activity: GuideLanguageActivity) {
    val foregroundCount by AppForegroundWatcher.foregroundCountFlow.collectAsState()
    val isForeground by AppForegroundWatcher.foregroundStateFlow.collectAsState()
    Row(verticalAlignment = Alignment.CenterVertically) {
        val language = stringResource(R.string.language_title)
        val context = LocalContext.current
        val density = LocalDensity.current
        Text(
            text = language,
            modifier = androidx.viewpager2.adapter.a_2.e(Modifier.padding(start = 8.dp)),
            style = AppTypography.title.copy(
                color = colorResource(R.color.text_color_000000),
                // Dimension in pixels divided by the screen density
                fontSize = (context.resources.getDimension(R.dimen.sp_20) / density.density).sp
            )
        )
        // Remembered so the same interaction source reaches LanguageTickIcon across
        // recompositions.
        val snackbarHostState = remember { MutableInteractionSource() }
        var showPopup by remember { mutableStateOf(false) }
        // Keyed only on isForeground, so a change in foregroundCount alone does not rerun it; the
        // activity checks keep the popup from being raised on a finishing screen.
        LaunchedEffect(isForeground) {
            if (isForeground && foregroundCount > 0 && !activity.isDestroyed && !activity.isFinishing) {
                delay(500L)
                showPopup = true
            }
        }
        // Restarted whenever showPopup flips; if the popup is dismissed earlier, this coroutine is
        // cancelled before the five-second hide runs.
        LaunchedEffect(showPopup) {
            if (showPopup) {
                delay(5000L)
                if (!activity.isDestroyed && !activity.isFinishing) showPopup = false
            }
        }
        val popupScale = remember { mutableFloatStateOf(0f) }
        // Starts at 0.4, then every 1672 ms toggles to 0.3 and back; the loop stops when showPopup
        // turns false, and the key change cancels the coroutine then anyway.
        LaunchedEffect(showPopup) {
            if (showPopup) {
                popupScale.floatValue = 0.4f
                while (showPopup) {
                    delay(1672L)
                    popupScale.floatValue = 0.3f
                    delay(1672L)
                    popupScale.floatValue = 0.4f
                }
            }
        }
        // Reading popupScale.floatValue here recomposes the popup on every toggle and turns the
        // value into a y offset in dp.
        BubblePopup(
            anchor = showPopup,
            onDismissRequest = { showPopup = false },
            content = { LanguageTickIcon(snackbarHostState, activity) },
            bubbleContent = { TapToContinueContent(activity) },
            bubbleSpec = BubbleStyle(
                Color(0xFF4E5969),
                0.4f,
                4.dp,
                DpOffset.Zero.copy(y = popupScale.floatValue.dp)
            )
        )
    }
}

/*
 * Builds a tooltip bubble for a slider anchor: a rounded text box with a small triangle arrow
 * moved under the middle of the anchor. ProgressRingContent reads the anchor's packed position and
 * size from the shared SliderTrackParams state. It works out the arrow's shift for either layout
 * direction and draws the arrow above or below the text, depending on the flag SliderLabel passes
 * in. DownTriangle and UpTriangle draw the arrows in the bubble's background color.
 */
package app.plan2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.slider.SliderLabel
import app.slider.SliderTrackParams
import app.slider.unpackOffset
import app.slider.unpackSize
import theme.BaseTextStyle
import theme.TooltipTextColor
import app.util.ScreenUtils
import alvinia.weightloss.loseweight.loseweightapp.R

@Composable
fun ProgressRingContent(state: MutableState<SliderTrackParams>, textRes: Int) {
    val context = LocalContext.current
    // remember(state) keeps one callback instance for each state object, so a recomposition does
    // not hand new lambdas to onSizeChanged and clickable.
    SliderLabel(state = state) { isUp ->
        Column(
            modifier =
                Modifier
                    .onSizeChanged(remember(state) { UpdatePressOffset(state) })
                    .fillMaxWidth()
                    .padding(start = 19.dp, end = 67.dp)
                    .clickable(onClick = remember(state) { ResetStateAction(state) })
        ) {
            val density = LocalDensity.current
            // Arrow width in whole pixels, matching the 14.dp width given to each triangle below.
            val arrowSizePx = with(density) { 14.dp.roundToPx() }
            val params = state.value
            val anchorOffset = unpackOffset(params.startOffset)
            val isRtl = ScreenUtils.isRtl(context)
            val anchorSize = unpackSize(params.size)
            // Horizontal shift that puts the arrow under the middle of the anchor, mirrored for RTL
            val arrowOffset: Float =
                if (isRtl) {
                    // The distance from the anchor's left edge to the screen's right edge, minus
                    // the anchor width and the 19.dp start padding, measures from the start side;
                    // Compose's offset mirrors in RTL, so the shift counts from that side.
                    val distanceFromEnd = ScreenUtils.getScreenWidth(context) - anchorOffset.x
                    val anchorWidth = anchorSize.width
                    (anchorWidth - arrowSizePx) / 2f +
                        (distanceFromEnd - anchorWidth - with(density) { 19.dp.roundToPx() })
                } else {
                    // At density 1 with anchor x 100, width 60 and arrow 14, this gives (60 - 14)
                    // / 2 = 23 plus 100 - 19 = 81, so 104 px; the 19.dp term cancels the Column's
                    // start padding.
                    val anchorX = anchorOffset.x
                    (anchorSize.width - arrowSizePx) / 2f +
                        (anchorX - with(density) { 19.dp.roundToPx() })
                }

            // Exactly one arrow is shown: an upward one above the text when isUp is false, and a
            // downward one below it when isUp is true.
            if (!isUp) {
                UpTriangle(
                    modifier =
                        Modifier
                            .size(width = 14.dp, height = 7.dp)
                            .offset(x = with(density) { arrowOffset.toDp() })
                )
            }

            // weight with fill = false lets the text use at most the remaining Column height
            // without being stretched to fill it.
            Text(
                text = stringResource(textRes),
                modifier =
                    Modifier
                        .weight(1f, fill = false)
                        .background(colorResource(R.color.bg_color_4E5969), RoundedCornerShape(12.dp))
                        .padding(horizontal = 15.dp, vertical = 12.dp),
                style =
                    BaseTextStyle.copy(
                        color = TooltipTextColor,
                        fontSize = 16.sp,
                        lineHeight = 20.sp,
                    )
            )

            if (isUp) {
                DownTriangle(
                    modifier =
                        Modifier
                            .size(width = 14.dp, height = 7.dp)
                            .offset(x = with(density) { arrowOffset.toDp() })
                )
            }
        }
    }
}

@Composable
fun DownTriangle(modifier: Modifier) {
    val color = colorResource(R.color.bg_color_4E5969)
    Canvas(modifier = modifier) {
        val w = size.width
        val h = size.height
        val path = Path().apply {
            // The points (0,0), (w,0) and (w/2,h) give a flat top edge with the tip at the bottom
            // center.
            moveTo(0f, 0f)
            lineTo(w, 0f)
            lineTo(w / 2f, h)
            close()
        }
        drawPath(path, color = color)
    }
}

@Composable
fun UpTriangle(modifier: Modifier) {
    val color = colorResource(R.color.bg_color_4E5969)
    Canvas(modifier = modifier) {
        val w = size.width
        val h = size.height
        val path = Path().apply {
            // Flat bottom edge with the tip at the top center.
            moveTo(0f, h)
            lineTo(w / 2f, 0f)
            lineTo(w, h)
            close()
        }
        drawPath(path, color = color)
    }
}

/*
 * Draws one day tile of a plan as a ConstraintLayout made of a rounded background, a transparent
 * tap layer, the day image, an optional arrow badge and a text column. Every child is tied to the
 * background or arrow reference, so the background's insets decide where the rest sits. isFinished
 * drives the colors, the check badge and whether the column shows a finished label. Otherwise
 * dayPlan.offset picks between a progress bar and a line built from dayPlan.actions and
 * exerciseState.
 */
package app.plan2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import theme.BodyTextStyle
import theme.PrimaryColor
import theme.TextOnPrimaryColor
import theme.TextPrimaryColor
import theme.TitleTextStyle
import alvinia.weightloss.loseweight.loseweightapp.R
import app.slider.PainterIcon as IconImage
import widgets.LinearProgressBar

/**
 * showArrow adds the arrow badge and pushes the background down by the card margin. exerciseState
 * is read only when the day is unfinished, its offset is not positive and it has actions: first
 * goes to the exercise-count string and second to the duration.
 */
@Composable
fun DayCardContent(
    showArrow: Boolean,
    isFinished: Boolean,
    dayPlan: ActionListState,
    onDaySelected: (Int, ActionListState, Boolean) -> Unit,
    exerciseState: MutableState<Pair<Int, Int>>
) {
    ConstraintLayout {
        val (background, card, image, info, arrow) = createRefs()
        val cardMargin = 5.dp
        // Leave room above the card for the arrow badge
        val cardTop = if (showArrow) cardMargin else 0.dp
        val cornerRadius = 24.dp

        Box(
            modifier = Modifier
                .constrainAs(background) {
                    // Only the background carries the insets. With the arrow shown, the 25dp badge
                    // at the parent's top-start corner hangs 5dp past the card's top and start
                    // edges.
                    top.linkTo(parent.top, margin = cardTop)
                    start.linkTo(parent.start, margin = cardMargin)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .clip(RoundedCornerShape(cornerRadius))
                .background(if (isFinished) PrimaryColor else colorResource(R.color.bg_color_f8f8fb))
        )

        Box(
            modifier = Modifier
                .padding(10.dp)
                .constrainAs(card) {
                    // The tap layer spans the background's box and has no fill of its own. It only
                    // supplies the clickable area, clipped to the same corner radius.
                    linkTo(background.start, background.top, background.end, background.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .clip(RoundedCornerShape(cornerRadius))
                .clickable { onDaySelected(dayPlan.page, dayPlan, isFinished) }
        )

        // This is loaded outside Image because painterResource is composable and cannot be called
        // inside the drawWithContent lambda, which runs at draw time.
        val checkPainter = painterResource(R.drawable.icon_check_circle)
        // Unfinished days drop the image by the card margin, while finished ones align it to the
        // background's top edge.
        val imageTop = if (isFinished) 0.dp else cardMargin
        Image(
            painter = painterResource(
                if (dayPlan.actions.isEmpty()) R.drawable.img_plan_rest else dayPlan.imageRes
            ),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(image) {
                    top.linkTo(background.top, margin = imageTop)
                    end.linkTo(background.end)
                }
                .clip(RoundedCornerShape(cornerRadius))
                .drawWithContent {
                    drawContent()
                    // Mark finished days with a check badge over the image
                    if (isFinished) {
                        // The painter is drawn at the image's full size, so the badge covers the
                        // whole image rather than one corner.
                        with(checkPainter) { draw(size) }
                    }
                }
        )

        if (showArrow) {
            IconImage(
                painterResource(R.drawable.icon_arrow_right_circle),
                Modifier
                    .size(25.dp)
                    .constrainAs(arrow) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            )
        } else {
            // Placeholder so the other references still have an anchor
            Spacer(
                modifier = Modifier
                    .size(1.dp)
                    .constrainAs(arrow) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            )
        }

        // The title shows dayPlan.page + 1, so day 0 reads as day 1.
        Column(
            modifier = Modifier.constrainAs(info) {
                // The column runs from the background's start to the image's start, so long text
                // wraps before the image. Its top follows the arrow reference: 25dp down with the
                // badge, 1dp down with the spacer.
                start.linkTo(background.start)
                top.linkTo(arrow.bottom)
                end.linkTo(image.start)
                bottom.linkTo(background.bottom)
                width = Dimension.fillToConstraints
            }
        ) {
            // Day title
            Text(
                text = stringResource(R.string.day_index, (dayPlan.page + 1).toString()),
                color = if (isFinished) TextOnPrimaryColor else TextPrimaryColor,
                style = TitleTextStyle.copy(fontSize = 24.sp)
            )

            // Finished days skip both the progress bar and the exercise line, whatever offset
            // holds.
            if (isFinished) {
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = stringResource(R.string.cleaner_finished),
                    color = TextOnPrimaryColor,
                    style = BodyTextStyle.copy(fontSize = 14.sp)
                )
            } else {
                // offset is treated as a whole percentage, and any value above zero swaps the
                // exercise summary for a progress bar.
                val progress = dayPlan.offset
                if (progress > 0) {
                    // The same 12dp sets the spacer above the row and the bar's height.
                    val barHeight = 12.dp
                    Spacer(modifier = Modifier.height(barHeight))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // gap is both the bar's corner radius and the space before the number
                        // label.
                        val gap = 4.dp
                        // For example, offset 40 gives a bar fraction of 0.4 and a label that
                        // starts with 40.
                        LinearProgressBar(
                            progress / 100f,
                            Modifier.width(108.dp).height(barHeight),
                            backgroundColor = PrimaryColor.copy(alpha = 0.15f),
                            cornerRadius = gap
                        )
                        val percentSign = androidx.activity.t_2.n("JQ==", "RCEeUsfW")
                        // The label is the raw progress number followed by what l2_2.P returns for
                        // the current context and percentSign.
                        Text(
                            text = progress.toString() +
                                androidx.compose.ui.platform.l2_2.P(LocalContext.current, percentSign),
                            modifier = Modifier.padding(start = gap),
                            color = TextPrimaryColor.copy(alpha = 0.7f),
                            style = BodyTextStyle.copy(fontSize = 14.sp)
                        )
                    }
                } else {
                    Spacer(modifier = Modifier.height(5.dp))
                    // With no actions the line shows only the rest-day string, and exerciseState
                    // is not read.
                    val exerciseText = if (dayPlan.actions.isEmpty()) {
                        stringResource(R.string.rest_day)
                    } else {
                        // Otherwise three parts are joined: l2_2.C's result for the second value,
                        // t_2.n's result, and x_exercises formatted with the first value.
                        val duration = exerciseState.value.second
                        androidx.compose.ui.platform.l2_2.C(LocalContext.current, true, duration) +
                            androidx.activity.t_2.n("aMLdIA==", "22Wjwhcc") +
                            stringResource(R.string.x_exercises, exerciseState.value.first)
                    }
                    Text(
                        text = exerciseText,
                        color = TextPrimaryColor,
                        style = BodyTextStyle.copy(fontSize = 14.sp)
                    )
                }
            }
        }
    }
}

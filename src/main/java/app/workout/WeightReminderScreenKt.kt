/*
 * Shows the rest screen between exercises in one of two layouts, chosen by how much vertical space
 * is free. ReminderWithState keeps a height in Compose state. ReminderContent lays out a preview,
 * the next exercise, a rest countdown and two buttons in a constraint chain with flexible gaps,
 * and reports one gap's height through onValueChange each time it is measured. When the reported
 * height is 10dp or less, ReminderWithState shows ReminderPanel instead, which uses fixed 10dp
 * gaps and lets the preview shrink. Both layouts send close, action and skip taps to the same
 * nullable SaveListener, so with a null listener the buttons do nothing.
 */
package app.workout

import androidx.activity.t_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.l2_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.datastore.preferences.protobuf.k1_2
import app.slider.StyledTextButton as ActionButton
import kotlinx.coroutines.launch
import theme.ButtonTextColor
import theme.TextColor
import theme.TimerFontFamily
import theme.TitleFontFamily
import extensions.screenPadding as screenStyle
import app.workout.ActionFramesPlayer as ReadyToGoScreen
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * Full-height layout: the preview takes its size from the screen width, and the leftover vertical
 * space goes to the measuring box and the spacer above the buttons. config is used only for
 * display, and onValueChange runs during measurement, so it fires again whenever the constraints
 * change.
 */
@Composable
fun ReminderContent(
    config: ScheduleConfig,
    listener: SaveListener?,
    onValueChange: (Dp) -> Unit
) {
    Column(
        modifier = Modifier.screenStyle().fillMaxSize()
    ) {
        // Alignment.End pushes the close button to the right edge of the outer column; with a null
        // listener the tap does nothing.
        IconButton(
            onClick = { listener?.onCloseClick() },
            modifier = Modifier.align(Alignment.End).padding(5.dp)
        ) {
            // contentDescription is null, so accessibility services get no label for this icon.
            Icon(Icons.Default.Close, contentDescription = null)
        }

        Column(modifier = Modifier.fillMaxSize()) {
            // The preview box takes the full width and gets its height from the ratio, so a
            // 360dp-wide area gives about 257.7dp of height (360 / 1.3968254), and everything
            // below gets only what remains.
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .align(Alignment.CenterHorizontally)
                    .aspectRatio(1.3968254f)
            ) {
                // The second argument is true only in the first round (currentRound == 0) for
                // exercise indices 0, 1 and 2; for example, index 3 in round 0 or index 1 in round
                // 1 passes false.
                ReadyToGoScreen(
                    Modifier.clip(RoundedCornerShape(24.dp)),
                    config.currentIndex in 0..2 && config.currentRound == 0,
                    config.nextExercise.preview
                )
            }
            // fillMaxSize makes the constraint layout take all the height left under the preview,
            // which is the space the flexible chain members share.
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                // Six references in top-to-bottom order; createVerticalChain at the end repeats
                // this order, and each element's top and bottom links name its neighbours in the
                // same order.
                val (nextRef, measureRef, restRef, timerRef, spacerRef, buttonsRef) = createRefs()

                // The placeholder argument joins the exercise name and the duration formatted by
                // k1_2.s with a single space, then inserts the result into the string resource.
                Text(
                    text = stringResource(
                        R.string.next_reminder_1,
                        "${config.nextExercise.name} ${k1_2.s(config.nextExercise.duration)}"
                    ),
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .constrainAs(nextRef) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(measureRef.top)
                            // The width is 80% of the layout, for example 288dp on a 360dp-wide
                            // screen, and the text is centered within that width.
                            width = Dimension.percent(0.8f)
                        },
                    color = TextColor,
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontFamily = TitleFontFamily,
                        textAlign = TextAlign.Center
                    )
                )
                // An empty box used only for measuring: fillToConstraints makes its height the
                // free space it gets in the chain, and BoxWithConstraints exposes that height as
                // maxHeight.
                BoxWithConstraints(
                    modifier = Modifier.constrainAs(measureRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(nextRef.bottom)
                        bottom.linkTo(restRef.top)
                        // Because its height is fillToConstraints, this box shares the vertical
                        // space the texts and buttons leave unused with the spacer under the
                        // timer.
                        height = Dimension.fillToConstraints
                    }
                ) {
                    // Reports the free height between the texts so the caller can pick a layout
                    onValueChange(maxHeight)
                }
                Text(
                    text = stringResource(R.string.rest),
                    modifier = Modifier.constrainAs(restRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(measureRef.bottom)
                        bottom.linkTo(timerRef.top)
                        width = Dimension.wrapContent
                    },
                    color = TextColor,
                    style = TextStyle(fontSize = 28.sp, fontFamily = TitleFontFamily)
                )
                // The countdown shows config.restTime formatted by k1_2.s, in the larger timer
                // font.
                Text(
                    text = k1_2.s(config.restTime),
                    modifier = Modifier.constrainAs(timerRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(restRef.bottom)
                        bottom.linkTo(spacerRef.top)
                        width = Dimension.wrapContent
                    },
                    color = TextColor,
                    style = TextStyle(fontSize = 56.sp, fontFamily = TimerFontFamily)
                )
                // Second flexible gap, between the timer and the buttons; it pushes the button row
                // toward the bottom of the layout.
                Spacer(
                    modifier = Modifier.constrainAs(spacerRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(timerRef.bottom)
                        bottom.linkTo(buttonsRef.top)
                        height = Dimension.fillToConstraints
                    }
                )
                // The row spans the width minus 28dp margins on each side, so on a 360dp screen it
                // is 304dp wide and each weighted button gets (304 - 11) / 2 = 146.5dp.
                Row(
                    modifier = Modifier
                        .padding(bottom = 15.dp)
                        .constrainAs(buttonsRef) {
                            start.linkTo(parent.start, 28.dp)
                            end.linkTo(parent.end, 28.dp)
                            top.linkTo(spacerRef.bottom)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                        }
                ) {
                    // isActive is remembered inside this row, so it starts again at true whenever
                    // this layout enters composition, for example after ReminderWithState switches
                    // layouts.
                    var isActive by remember { mutableStateOf(true) }
                    val coroutineScope = rememberCoroutineScope()
                    // The context is read here because the first button's label is built from
                    // l2_2.P calls that take it.
                    val context = LocalContext.current
                    // The first button has a TextColor background at 15% alpha, and its enabled
                    // state and its click handler both check the same isActive flag.
                    ActionButton(
                        Modifier
                            .weight(1f)
                            .height(60.dp)
                            .clip(RoundedCornerShape(14.dp))
                            .background(TextColor.copy(alpha = 0.15f)),
                        l2_2.P(context, t_2.n("", "")) + t_2.n("", "") + l2_2.P(context, t_2.n("", "")),
                        TextColor,
                        enabled = isActive,
                        onClick = {
                            // Ignores repeated taps until the launched job turns the button back on
                            if (isActive) {
                                // The flag is cleared before the listener is called, so a second
                                // tap that arrives during the callback sees it as false.
                                isActive = false
                                listener?.onActionClick()
                                // The job runs in the composition's scope, so it is cancelled if
                                // the row leaves composition before the job runs.
                                coroutineScope.launch {
                                    isActive = true
                                }
                            }
                        }
                    )
                    Spacer(modifier = Modifier.width(11.dp))
                    // Skip has no enabled guard, so every tap reaches onSkipClick.
                    ActionButton(
                        Modifier
                            .weight(1f)
                            .height(60.dp)
                            .clip(RoundedCornerShape(14.dp))
                            .background(TextColor),
                        stringResource(R.string.wp_skip),
                        ButtonTextColor,
                        onClick = { listener?.onSkipClick() }
                    )
                }
                // Packed with bias 0 keeps the chain members together with any slack at the top,
                // while the two fillToConstraints members take up the free space.
                createVerticalChain(
                    nextRef, measureRef, restRef, timerRef, spacerRef, buttonsRef,
                    chainStyle = ChainStyle.Packed(0f)
                )
            }
        }
    }
}

/**
 * Compact layout for when the full layout has no room: the constraint block wraps its content with
 * fixed gaps, and the preview box gets the height that is left through weight. It takes no height
 * callback, so while it is shown it reports no space back to ReminderWithState.
 */
@Composable
fun ReminderPanel(config: ScheduleConfig, listener: SaveListener?) {
    Column(
        modifier = Modifier
            .drawWithContent { drawContent() }
            .screenStyle()
            .fillMaxSize()
    ) {
        IconButton(
            onClick = { listener?.onCloseClick() },
            modifier = Modifier.align(Alignment.End).padding(5.dp)
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }

        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f, true) gives the box the height left after the close button and the
            // wrapped constraint layout, and aspectRatio then sets the width from that height when
            // the width allows it, for example about 279.4dp wide for 200dp of height, centered.
            Box(
                modifier = Modifier
                    .weight(1f, true)
                    .align(Alignment.CenterHorizontally)
                    .aspectRatio(1.3968254f)
            ) {
                ReadyToGoScreen(
                    Modifier.clip(RoundedCornerShape(24.dp)),
                    config.currentIndex in 0..2 && config.currentRound == 0,
                    config.nextExercise.preview
                )
            }
            // wrapContentHeight sizes this layout to its chain, so its height is set by the texts,
            // the two 10dp spacers and the buttons, and only the preview above changes with screen
            // size.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .wrapContentHeight()
            ) {
                // Same order as in ReminderContent, with topSpacerRef in place of the measuring
                // box.
                val (nextRef, topSpacerRef, restRef, timerRef, spacerRef, buttonsRef) = createRefs()

                Text(
                    text = stringResource(
                        R.string.next_reminder_1,
                        "${config.nextExercise.name} ${k1_2.s(config.nextExercise.duration)}"
                    ),
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .constrainAs(nextRef) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(topSpacerRef.top)
                            width = Dimension.percent(0.8f)
                        },
                    color = TextColor,
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontFamily = TitleFontFamily,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(
                    modifier = Modifier.constrainAs(topSpacerRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(nextRef.bottom)
                        bottom.linkTo(restRef.top)
                        // A fixed 10dp gap in place of the flexible measuring box.
                        height = Dimension.value(10.dp)
                    }
                )
                Text(
                    text = stringResource(R.string.rest),
                    modifier = Modifier.constrainAs(restRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(topSpacerRef.bottom)
                        bottom.linkTo(timerRef.top)
                        width = Dimension.wrapContent
                    },
                    color = TextColor,
                    style = TextStyle(fontSize = 28.sp, fontFamily = TitleFontFamily)
                )
                Text(
                    text = k1_2.s(config.restTime),
                    modifier = Modifier.constrainAs(timerRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(restRef.bottom)
                        bottom.linkTo(spacerRef.top)
                        width = Dimension.wrapContent
                    },
                    color = TextColor,
                    style = TextStyle(fontSize = 56.sp, fontFamily = TimerFontFamily)
                )
                Spacer(
                    modifier = Modifier.constrainAs(spacerRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(timerRef.bottom)
                        bottom.linkTo(buttonsRef.top)
                        // Also fixed at 10dp, so the buttons sit 10dp below the timer instead of
                        // being pushed down by a flexible gap.
                        height = Dimension.value(10.dp)
                    }
                )
                Row(
                    modifier = Modifier
                        .padding(bottom = 15.dp)
                        .constrainAs(buttonsRef) {
                            start.linkTo(parent.start, 28.dp)
                            end.linkTo(parent.end, 28.dp)
                            top.linkTo(spacerRef.bottom)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                        }
                ) {
                    // This flag is separate from the one in ReminderContent and starts at true
                    // whenever this panel enters composition.
                    var isActive by remember { mutableStateOf(true) }
                    val coroutineScope = rememberCoroutineScope()
                    // Unlike in ReminderContent, this label is a single t_2.n call and needs no
                    // context.
                    ActionButton(
                        Modifier
                            .weight(1f)
                            .height(60.dp)
                            .clip(RoundedCornerShape(14.dp))
                            .background(TextColor.copy(alpha = 0.15f)),
                        t_2.n("", ""),
                        TextColor,
                        enabled = isActive,
                        onClick = {
                            // Ignores repeated taps until the launched job turns the button back on
                            if (isActive) {
                                isActive = false
                                listener?.onActionClick()
                                coroutineScope.launch {
                                    isActive = true
                                }
                            }
                        }
                    )
                    Spacer(modifier = Modifier.width(11.dp))
                    ActionButton(
                        Modifier
                            .weight(1f)
                            .height(60.dp)
                            .clip(RoundedCornerShape(14.dp))
                            .background(TextColor),
                        stringResource(R.string.wp_skip),
                        ButtonTextColor,
                        onClick = { listener?.onSkipClick() }
                    )
                }
                // A packed chain with bias 0, as in ReminderContent; every member here has a fixed
                // or wrapped height, so the wrapped layout height is their sum plus the top and
                // bottom padding.
                createVerticalChain(
                    nextRef, topSpacerRef, restRef, timerRef, spacerRef, buttonsRef,
                    chainStyle = ChainStyle.Packed(0f)
                )
            }
        }
    }
}

/**
 * Chooses between the two layouts from the height ReminderContent reports, and keeps that height
 * in remembered state across recompositions.
 */
@Composable
fun ReminderWithState(
    config: ScheduleConfig,
    listener: SaveListener?
) {
    // Starts at 60dp so the first frame shows ReminderContent; its first measurement then replaces
    // this with the real free height.
    var sliderPosition by remember { mutableStateOf(60.dp) }
    // Falls back to the compact panel once the measured free height is 10dp or less
    val showThankYou by remember { derivedStateOf { sliderPosition <= 10.dp } }
    // Example: if the gap measures 8dp, showThankYou becomes true and ReminderPanel is shown; at
    // 12dp ReminderContent stays.
    if (showThankYou) {
        // ReminderPanel never calls back, so sliderPosition keeps its last value and this branch
        // stays selected while this composable remains in composition.
        ReminderPanel(config, listener)
    } else {
        // The lambda writes each measured height into state; derivedStateOf recomposes readers
        // only when the 10dp comparison flips, not on every new height.
        ReminderContent(
            config,
            listener,
            onValueChange = { sliderPosition = it }
        )
    }
}

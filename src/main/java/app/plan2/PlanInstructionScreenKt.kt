/*
 * Builds a workout plan detail screen in Jetpack Compose: a scrolling list with a top bar, a
 * header panel, a settings card, the plan's actions grouped under set headers, and a bottom button
 * whose form follows an integer progress state. PlanInstructionScreen stacks DurationPicker and
 * BottomButtonLayout in one Box, may add an update popup, and sends every user action out through
 * callbacks. The screen only reads WorkoutStep. DurationPicker keeps a remembered tip-anchor
 * state: layout-position callbacks write it, and ProgressRingContent reads it. Download progress
 * drives the loading button, and an effect starts long workouts once the download reaches 100.
 */
package app.plan2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.compose.ConstraintLayout
import app.datastore.GuideStore
import app.fitness.AppUtils
import app.util3.CommonUtils
import sq.ActionRecord
import sq.RangeBounds
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import imageloader.AppImageLoader
import kotlinx.coroutines.delay
import theme.AppColors
import theme.AppTextStyles
import alvinia.weightloss.loseweight.loseweightapp.R
import widget.BackButton
import app.slider.SelectableLabel as PrimaryButton
import app.slider.BorderedLabel as SecondaryButton
import widget.TextWithEndIcon
import app.slider.SliderTrackParams
import units.PackedValue

/**
 * Chooses one bottom control from isLocked and state. A locked plan always shows the unlock bar,
 * whatever the state. Otherwise 0 is start, 1 is restart plus continue, 2 is start, 3 is download
 * progress, 4 is download, 5 is reload, and any other value draws nothing. The percent value is
 * shown only in state 1; the progress value is used only in state 3.
 */
@Composable
fun BottomButtonLayout(
    workoutId: Long,
    state: Int,
    isLocked: Boolean,
    percent: Int,
    progress: Int,
    onStart: () -> Unit,
    onRestart: () -> Unit,
    onContinue: () -> Unit,
    onDownload: () -> Unit,
    onReload: () -> Unit
) {
    // The lock check comes before the state switch, so a locked plan never shows the restart,
    // continue, progress or reload forms.
    if (isLocked) {
        Box(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 15.dp)
                .fillMaxWidth()
                .height(60.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(AppColors.primary)
                .clickable {
                    // Even while locked, state 4 sends the tap to onDownload rather than onStart,
                    // the same target as the unlocked download button.
                    if (state == 4) {
                        onDownload()
                    } else {
                        onStart()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.icon_exercise_lock),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 15.dp)
                )
                Text(
                    text = stringResource(R.string.unlock),
                    modifier = Modifier.padding(start = 7.dp, end = 15.dp),
                    style = AppTextStyles.title.copy(color = AppColors.background, fontSize = 18.sp)
                )
            }
        }
    } else {
        // Every state maps to exactly one callback, except 1, which offers both onRestart and
        // onContinue, and 3, whose tap does nothing.
        when (state) {
            0 -> {
                PrimaryButton(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 15.dp),
                    text = stringResource(R.string.start).uppercase(),
                    onClick = onStart
                )
            }

            1 -> {
                // Both halves use weight(1f), so restart and continue split the width equally
                // after the 20 dp edge paddings and the 23 dp gap.
                Row(verticalAlignment = Alignment.Top) {
                    SecondaryButton(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 15.dp, bottom = 15.dp)
                            .height(60.dp)
                            .weight(1f),
                        text = stringResource(R.string.restart).uppercase(),
                        cornerRadius = 16.dp,
                        onClick = onRestart
                    )
                    Spacer(modifier = Modifier.width(23.dp))
                    Column(
                        modifier = Modifier
                            .padding(top = 15.dp, end = 20.dp, bottom = 15.dp)
                            .weight(1f)
                            .height(60.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(AppColors.primary)
                            .clickable { onContinue() },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.btn_continue),
                            modifier = Modifier.padding(horizontal = 12.dp),
                            color = AppColors.background,
                            style = AppTextStyles.title.copy(fontSize = 18.sp)
                        )
                        // The percent is formatted into the string with a trailing percent sign.
                        // For example, a percent of 40 fills the placeholder with "40%".
                        Text(
                            text = stringResource(R.string.create_progress, "$percent%"),
                            modifier = Modifier.padding(start = 12.dp, top = 5.dp, end = 12.dp),
                            color = AppColors.background,
                            style = AppTextStyles.caption.copy(fontSize = 12.sp)
                        )
                    }
                }
            }

            2 -> {
                // Only the label depends on the duration check. A short-duration workout reads
                // start, any other reads the restart text, and both call onStart.
                val canStart = AppUtils.isShortDuration(workoutId)
                PrimaryButton(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 15.dp),
                    text = if (canStart)
                        stringResource(R.string.start).uppercase()
                    else
                        stringResource(R.string.rp_end_restart_1).uppercase(),
                    onClick = onStart
                )
            }

            3 -> {
                // The clickable has an empty handler, so a tap during a download starts no action.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 15.dp)
                        .fillMaxWidth()
                        .height(60.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .clickable { },
                    contentAlignment = Alignment.Center
                ) {
                    // A counter that the effect below raises every 500 ms. It lives only while
                    // state 3 is shown, so it restarts from 0 on each new download display.
                    var dotCount by remember { mutableStateOf(0) }
                    // The progress value is treated as a 0 to 100 scale. For example, 45 becomes
                    // 0.45 of the bar, and the bar fills the whole rounded box behind the text.
                    LinearProgressIndicator(
                        progress = progress / 100f,
                        modifier = Modifier.fillMaxSize(),
                        color = AppColors.primary,
                        backgroundColor = colorResource(R.color.BG_COLOR_4CB4FF)
                    )
                    // The loading dots light up one after another
                    val loadingText = buildAnnotatedString {
                        append(stringResource(R.string.fb_loading).uppercase())
                        append(androidx.activity.t_2.n("", "90Rygs0V"))
                        // The first styled span is white when dotCount % 3 is 1 or 2, and the
                        // second only when it is 2. Counts 0, 1, 2, 3 therefore light zero, one,
                        // two, then zero spans. Transparent spans keep their width, so the text
                        // does not shift.
                        withStyle(SpanStyle(color = if (dotCount % 3 in 1..2) Color.White else Color.Transparent)) {
                            append(androidx.activity.t_2.n("", ""))
                        }
                        withStyle(SpanStyle(color = if (dotCount % 3 == 2) Color.White else Color.Transparent)) {
                            append(androidx.activity.t_2.n("", ""))
                        }
                        // The raw progress number follows an opening parenthesis, and it updates
                        // on each recomposition with a new progress value.
                        append("(" + progress + androidx.activity.t_2.n("", ""))
                    }
                    Text(
                        text = loadingText,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = AppColors.background,
                        style = AppTextStyles.title.copy(fontSize = 18.sp)
                    )
                    // Keyed on Unit, so the loop is not restarted when progress changes. Compose
                    // cancels it when state 3 leaves composition, which ends the endless loop.
                    LaunchedEffect(Unit) {
                        while (true) {
                            delay(500)
                            dotCount++
                        }
                    }
                }
            }

            4 -> {
                PrimaryButton(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 15.dp),
                    text = if (AppUtils.isLongDuration(workoutId)) {
                        stringResource(R.string.start).uppercase()
                    } else {
                        stringResource(R.string.action_download).uppercase()
                    },
                    onClick = onDownload
                )
            }

            // Reload reuses the caller's download callback, because PlanInstructionScreen passes
            // onDownload as onReload.
            5 -> {
                PrimaryButton(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 15.dp),
                    text = stringResource(R.string.reload).uppercase(),
                    onClick = onReload
                )
            }

            else -> Unit
        }
    }
}

/**
 * Top bar with a back button and, when showAdjust is true, the adjust-plan label and edit icon
 * pushed to the end. onPositioned receives the whole row's coordinates each time it is placed.
 */
@Composable
fun AdjustPlanSection(
    showAdjust: Boolean,
    onBackClick: () -> Unit,
    onAdjustClick: () -> Unit,
    onPositioned: (LayoutCoordinates) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .onGloballyPositioned { onPositioned(it) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        BackButton(modifier = Modifier.padding(start = 5.dp), onClick = onBackClick)
        // The weighted spacer takes all free width, which pins the adjust controls to the end
        // edge. With showAdjust false, only the back button remains.
        Spacer(modifier = Modifier.weight(1f))
        if (showAdjust) {
            Text(
                text = stringResource(R.string.adjust_plan),
                color = Color.Black,
                style = AppTextStyles.body.copy(fontSize = 16.sp)
            )
            IconButton(onClick = onAdjustClick) {
                Icon(painter = painterResource(R.drawable.icon_edit), contentDescription = null)
            }
            Spacer(modifier = Modifier.width(3.dp))
        }
    }
}

/**
 * Builds the scrolling plan list and the tip overlay. The top bar and the header chosen by
 * ComposeSelectorLambda feed layout positions into tipAnchor, and ProgressRingContent reads it
 * after the Column. The list body depends on isLoaded and on how many set bounds setInfo holds.
 */
@Composable
fun DurationPicker(
    workout: WorkoutStep,
    onBackClick: () -> Unit,
    onAdjustClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onWarmUpChange: (Boolean) -> Unit,
    onSetEdit: (Int, Int) -> Unit,
    onSelect: (ActionRecord) -> Unit
) {
    // Remembered so the anchor survives recomposition. It starts from the constructor values and
    // is overwritten once the top bar reports its layout. The same state object is passed to
    // ComposeSelectorLambda and ProgressRingContent.
    val tipAnchor = remember {
        mutableStateOf(
            SliderTrackParams(0L, 0L, false, 0L, 0L, 0L)
        )
    }
    Column(modifier = Modifier.statusBarsPadding().fillMaxSize()) {
        // The adjust-plan control appears only for workouts the long-duration check accepts; the
        // same check gates the auto-start in PlanInstructionScreen.
        val showAdjust = AppUtils.isLongDuration(workout.workoutId)
        AdjustPlanSection(
            showAdjust = showAdjust,
            onBackClick = onBackClick,
            onAdjustClick = onAdjustClick,
            onPositioned = { coordinates ->
                val offset = a.a_2.a0(coordinates)
                val size = PackedValue.pack(coordinates.size)
                // The top bar's size and place; the tip goes below its target when it can't fit between them.
                tipAnchor.value = SliderTrackParams.copy(tipAnchor.value, 0L, 0L, false, 0L, size, offset, 0x0F)
            }
        )
        // A remembered Int that starts at 2 and is handed to ComposeSelectorLambda, so any change
        // made there survives recomposition of the list.
        val headerType = remember { mutableStateOf(2) }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // A short plan shows the set list panel, a longer one the plan section; both anchor the tip.
            item { ComposeSelectorLambda(workout, headerType, tipAnchor)(this) }
            item {
                Spacer(modifier = Modifier.height(12.dp))
            }
            item {
                WorkoutSettingsSection(
                    isEnabled = workout.warmUpEnabled,
                    onClick = onSettingsClick,
                    onToggle = onWarmUpChange
                )
            }
            // Until the workout is loaded, placeholderCount blank white 110 dp rows hold the space
            // where action cards will appear.
            if (!workout.isLoaded) {
                items(workout.placeholderCount) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(110.dp)
                            .background(Color.White)
                    )
                }
            } else {
                val actions = workout.actions
                val setInfo = workout.setInfo
                // Without set info, the actions are listed plainly with no set header.
                if (setInfo == null) {
                    items(actions) { action ->
                        PlanItemCard(action, onSelect)
                    }
                } else {
                    val sets = setInfo.bounds
                    // With zero or one bound, a single header is drawn over all actions. With
                    // zero, firstSet is null, so the header shows 0 cycles and no description.
                    if (sets.size <= 1) {
                        val firstSet = sets.firstOrNull()
                        item {
                            SetSummaryRow(0, firstSet, onSetEdit)
                        }
                        items(actions) { action ->
                            PlanItemCard(action, onSelect)
                        }
                    } else {
                        // With two or more bounds, only the first and last get a header. The
                        // actions are split by their count fields. For example, 10 actions with
                        // counts 4 and 6 give the first 4 under set 1 and the last 6 under set 2.
                        val firstSet = sets.first()
                        item {
                            SetSummaryRow(0, firstSet, onSetEdit)
                        }
                        // take never fails on a short list: if count exceeds the number of
                        // actions, all of them are returned.
                        val firstActions = actions.take(firstSet.count)
                        items(firstActions) { action ->
                            PlanItemCard(action, onSelect)
                        }
                        // The last bound is shown with header index 1, which displays as set 2,
                        // whatever its position in the bounds list.
                        val lastSet = sets.last()
                        item {
                            SetSummaryRow(1, lastSet, onSetEdit)
                        }
                        // takeLast counts from the end of the list. Any actions outside the first
                        // and last counts appear under neither header.
                        val lastActions = actions.takeLast(lastSet.count)
                        items(lastActions) { action ->
                            PlanItemCard(action, onSelect)
                        }
                    }
                }
            }
            item {
                // Leaves room for the bottom buttons
                Spacer(modifier = Modifier.height(90.dp))
            }
        }
    }
    // Called after the Column, so it reads tipAnchor as the position callbacks last wrote it. On
    // the first frame it sees the starting values; the write after layout triggers a
    // recomposition.
    ProgressRingContent(tipAnchor, R.string.action_duration_tips)
}

/**
 * Root screen that stacks the plan list and the bottom button in one Box. It may add an extra text
 * line, and it shows the update popup when showUpdateTip is set. Restart and continue are always
 * reported with false.
 */
@Composable
fun PlanInstructionScreen(
    step: WorkoutStep,
    onBackClick: () -> Unit,
    onAdjustClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onWarmUpChange: (Boolean) -> Unit,
    onSetEdit: (Int, Int) -> Unit,
    onSelect: (ActionRecord) -> Unit,
    onStart: () -> Unit,
    onRestart: (Boolean) -> Unit,
    onContinue: (Boolean) -> Unit,
    onDownload: () -> Unit,
    onTipDismiss: () -> Unit
) {
    // Later children of this Box draw over earlier ones, so the bottom button and popup sit above
    // the scrolling list.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
    ) {
        DurationPicker(
            step,
            onBackClick,
            onAdjustClick,
            onSettingsClick,
            onWarmUpChange,
            onSetEdit,
            onSelect
        )
        // Aligned to the bottom centre over the list. The 90 dp spacer at the end of the list lets
        // the last card scroll clear of it.
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            BottomButtonLayout(
                workoutId = step.workoutId,
                state = step.progressStatus,
                isLocked = step.isLocked,
                percent = step.progressInfo?.percent ?: 0,
                progress = step.downloadProgress,
                onStart = onStart,
                onRestart = { onRestart(false) },
                onContinue = { onContinue(false) },
                onDownload = onDownload,
                onReload = onDownload
            )
        }
        if (androidx.activity.t_2.p()) {
            // collectAsState shows 0 until the flow emits its first value. It is collected only
            // while this branch is composed.
            val debugValue by GuideStore.countFlow().collectAsState(initial = 0)
            Text(
                text = androidx.activity.t_2.n("", "") + step.workoutId +
                        androidx.activity.t_2.n("", "") + step.dayIndex +
                        androidx.activity.t_2.n("", "") + debugValue +
                        androidx.activity.t_2.n("", "") + step.debugTag + "]",
                color = Color.Red
            )
        }
        // The popup and its auto-dismiss timer exist only while showUpdateTip is true, so clearing
        // that flag in onTipDismiss removes both.
        if (step.showUpdateTip) {
            // Converts -85 dp to pixels with the current density. The negative y offset lifts the
            // bottom-centred popup near the top of the 90 dp the button row takes (60 dp height
            // plus 15 dp padding above and below).
            val offsetY = with(LocalDensity.current) { (-85).dp.roundToPx() }
            // With focusable set to true, a back press or a tap outside the popup reaches
            // onDismissRequest and so calls onTipDismiss.
            Popup(
                alignment = Alignment.BottomCenter,
                offset = IntOffset(0, offsetY),
                onDismissRequest = { onTipDismiss() },
                properties = PopupProperties(focusable = true)
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 18.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(colorResource(R.color.bg_color_E1EFFF))
                ) {
                    Row(
                        modifier = Modifier
                            .padding(start = 14.dp, top = 16.dp, end = 16.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(R.drawable.img_coach),
                            contentDescription = null,
                            modifier = Modifier.size(36.dp)
                        )
                        Column(modifier = Modifier.padding(start = 14.dp)) {
                            Text(
                                text = stringResource(R.string.toast_update_plan_menlose2_title),
                                style = AppTextStyles.title.copy(fontSize = 16.sp)
                            )
                            Spacer(modifier = Modifier.height(5.dp))
                            // dayIndex counts from 0, so the message shows it plus one. For
                            // example, dayIndex 2 reads as 3.
                            Text(
                                text = stringResource(
                                    R.string.toast_update_plan_menlose2,
                                    (step.dayIndex + 1).toString()
                                ),
                                style = AppTextStyles.body.copy(fontSize = 14.sp)
                            )
                        }
                    }
                    // The first padding sits outside the click area and the second inside it, so
                    // the tap target is 6 dp larger than the text on each side.
                    Text(
                        text = stringResource(R.string.got_it_1).uppercase(),
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(horizontal = 15.dp, vertical = 8.dp)
                            .clickable { onTipDismiss() }
                            .padding(6.dp),
                        color = AppColors.primary,
                        style = AppTextStyles.title.copy(fontSize = 15.sp)
                    )
                }
            }
            // The tip closes itself after three seconds
            LaunchedEffect(Unit) {
                // Keyed on Unit, so the timer starts when the tip enters composition. If the tip
                // is dismissed first, this block leaves composition and the delay is cancelled
                // before it can call onTipDismiss a second time.
                delay(3000)
                onTipDismiss()
            }
        }
    }

    // Starts the workout once its download has finished
    LaunchedEffect(step.downloadProgress, step.progressStatus) {
        // The effect restarts whenever progress or status changes, and it needs all three
        // conditions at once. For example, progress 100 with status 3 on a long-duration workout
        // calls onStart, while a short-duration workout stays on the progress button.
        if (step.downloadProgress >= 100 && step.progressStatus == 3 && AppUtils.isLongDuration(step.workoutId)) {
            onStart()
        }
    }
}

/**
 * One action row: a square preview with a looping animation under the remote image, then the title
 * and a grey label. A tap on the row reports the whole record through onClick.
 */
@Composable
fun PlanItemCard(
    item: ActionRecord,
    onClick: (ActionRecord) -> Unit
) {
    // The click modifier sits before the padding, so the padded area is part of the tap target.
    Row(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .clickable { onClick(item) }
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both children fill the same clipped 90 dp box. The image is drawn after the animation,
        // so it covers it once loaded, and the animation shows while the image is absent.
        Box(
            modifier = Modifier
                .size(90.dp)
                .clip(RoundedCornerShape(12.dp))
        ) {
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.gif_loading))
            LottieAnimation(
                composition = composition,
                modifier = Modifier.fillMaxSize(),
                iterations = LottieConstants.IterateForever
            )
            // Uses the app's shared image loader from the current context rather than a default
            // one.
            AsyncImage(
                model = item.imageUrl,
                contentDescription = null,
                imageLoader = AppImageLoader.get(LocalContext.current),
                modifier = Modifier.fillMaxSize()
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp)
        ) {
            val debug = androidx.activity.t_2.p()
            // When t_2.p() returns true, the title gets actionId appended, plus replacedId when
            // the two ids differ. Otherwise the plain title is shown.
            val title = if (debug) {
                if (item.replacedId != item.actionId) {
                    item.title + androidx.activity.t_2.n("", "") + item.actionId +
                            androidx.activity.t_2.n("", "") + item.replacedId + "]"
                } else {
                    item.title + androidx.activity.t_2.n("", "") + item.actionId + "]"
                }
            } else {
                item.title
            }
            // The same two conditions colour the title red, so a row is red only when the ids
            // differ and t_2.p() is true.
            val titleColor =
                if (androidx.activity.t_2.p() && item.replacedId != item.actionId) Color.Red else Color.Black
            Text(
                text = title,
                color = titleColor,
                style = AppTextStyles.title.copy(fontSize = 18.sp)
            )
            Spacer(modifier = Modifier.height(7.dp))
            Text(
                text = androidx.compose.ui.platform.l2_2.x(item.label),
                color = colorResource(R.color.text_color_888888),
                style = AppTextStyles.body.copy(fontSize = 16.sp)
            )
        }
    }
}

/**
 * Set title with an arrow at the end, aligned to the title's vertical span. Only the arrow reports
 * its layout position and handles taps.
 */
@Composable
fun CollapsiblePanel(
    modifier: Modifier = Modifier,
    step: WorkoutStep,
    onPositioned: (LayoutCoordinates) -> Unit,
    onClick: () -> Unit
) {
    ConstraintLayout(modifier = modifier) {
        // Both refs are constrained from this scope; the arrow is linked to the title's top and
        // bottom, so it stays centred on the title line.
        val (titleRef, arrowRef) = createRefs()
        Text(
            text = stringResource(R.string.set_x, "${step.dayIndex + 1} "),
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            style = AppTextStyles.title.copy(fontSize = 20.sp)
        )
        Icon(
            painter = painterResource(R.drawable.icon_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .constrainAs(arrowRef) {
                    end.linkTo(parent.end)
                    top.linkTo(titleRef.top)
                    bottom.linkTo(titleRef.bottom)
                }
                .onGloballyPositioned { onPositioned(it) }
                .clickable { onClick() }
        )
    }
}

/**
 * Set header panel with an edit icon right after the title and an arrow at the far end. The title
 * calls onClick, the edit icon reports its position and calls onTipClick, and the arrow always
 * requests expansion with true.
 */
@Composable
fun PlanContentSection(
    step: WorkoutStep,
    onClick: () -> Unit,
    onPositioned: (LayoutCoordinates) -> Unit,
    onTipClick: () -> Unit,
    onExpandChange: (Boolean) -> Unit
) {
    // The grey background is drawn before the clip, so it fills the full rectangle. The clip then
    // rounds only the bottom corners for the white layer, which leaves grey showing at those two
    // corners.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.bg_color_E2E8EF))
            .clip(RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp))
            .background(Color.White)
            .padding(start = 20.dp, top = 18.dp, bottom = 24.dp)
    ) {
        val (titleRef, infoRef, arrowRef) = createRefs()
        Text(
            text = stringResource(R.string.set_x, "${step.dayIndex + 1} "),
            modifier = Modifier
                .constrainAs(titleRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .clickable { onClick() },
            style = AppTextStyles.title.copy(fontSize = 20.sp)
        )
        // The position reported here is the edit icon's, not the panel's, so a tip anchored
        // through onPositioned lines up with the icon.
        Icon(
            painter = painterResource(R.drawable.icon_edit),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .constrainAs(infoRef) {
                    start.linkTo(titleRef.end)
                    top.linkTo(titleRef.top)
                    bottom.linkTo(titleRef.bottom)
                }
                .onGloballyPositioned { onPositioned(it) }
                .clickable { onTipClick() }
        )
        // This arrow only ever passes true; nothing in this panel requests collapse.
        Icon(
            painter = painterResource(R.drawable.icon_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .constrainAs(arrowRef) {
                    end.linkTo(parent.end)
                    top.linkTo(titleRef.top)
                    bottom.linkTo(titleRef.bottom)
                }
                .clickable { onExpandChange(true) }
        )
    }
}

/**
 * Set header panel with the title and an end arrow, using the same grey-corner layering as
 * PlanContentSection. Here the title reports its position, and the arrow calls onClick.
 */
@Composable
fun CollapsibleListPanel(
    step: WorkoutStep,
    onPositioned: (LayoutCoordinates) -> Unit,
    onClick: () -> Unit,
    onTitleClick: () -> Unit = {}
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.bg_color_E2E8EF))
            .clip(RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp))
            .background(Color.White)
            .padding(start = 20.dp, top = 16.dp, end = 23.dp, bottom = 24.dp)
    ) {
        val (titleRef, arrowRef) = createRefs()
        // onGloballyPositioned comes before clickable, so the reported coordinates are the title's
        // own bounds. The default title handler does nothing.
        Text(
            text = stringResource(R.string.set_x, "${step.dayIndex + 1} "),
            modifier = Modifier
                .constrainAs(titleRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .onGloballyPositioned { onPositioned(it) }
                .clickable { onTitleClick() },
            style = AppTextStyles.title.copy(fontSize = 20.sp)
        )
        Icon(
            painter = painterResource(R.drawable.icon_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .constrainAs(arrowRef) {
                    end.linkTo(parent.end)
                    top.linkTo(titleRef.top)
                    bottom.linkTo(titleRef.bottom)
                }
                .clickable { onClick() }
        )
    }
}

/**
 * Header for one set: the title shows index plus one, the cycle count sits beside it with an edit
 * icon, and the set label appears below when it is not empty. A null set is drawn as zero cycles
 * with no label.
 */
@Composable
fun SetSummaryRow(
    index: Int,
    set: RangeBounds?,
    onEdit: (Int, Int) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 12.dp, end = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The span sets 20 sp and black inside the base title style, so its size overrides the
        // style's default.
        val title = buildAnnotatedString {
            withStyle(SpanStyle(color = Color.Black, fontSize = 20.sp)) {
                append(stringResource(R.string.set_x, "${index + 1} "))
            }
        }
        // Both row children align by baseline, so the 20 sp title and the 14 sp cycle text share
        // one text baseline rather than being centred.
        Text(
            text = title,
            modifier = Modifier.alignByBaseline(),
            style = AppTextStyles.title
        )
        // Null set or null repeat both fall back to 0 cycles.
        val cycles = set?.repeat ?: 0
        // The singular string is used only for exactly 1. For example, 0 and 3 both use the plural
        // form.
        var cycleText = stringResource(
            if (cycles == 1) R.string.x_1_cycle else R.string.x_cycle,
            cycles.toString()
        )
        val context = LocalContext.current
        if (CommonUtils.isRtl(context)) {
            cycleText = "" + cycleText + ""
        }
        // A tap reports this header's index and its current cycle count, so the editor can start
        // from the shown value.
        TextWithEndIcon(
            modifier = Modifier
                .alignByBaseline()
                .clickable { onEdit(index, cycles) },
            text = cycleText,
            icon = painterResource(R.drawable.icon_edit),
            iconSize = 14.sp,
            style = AppTextStyles.title.copy(
                color = AppColors.text.copy(alpha = 0.7f),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        )
    }
    // A missing or empty label swaps the description for a 10 dp spacer, which keeps some gap
    // before the next row.
    val description = set?.label ?: ""
    if (description.isNotEmpty()) {
        Text(
            text = description,
            modifier = Modifier.padding(start = 20.dp, top = 3.dp, end = 20.dp, bottom = 16.dp),
            color = Color.Black.copy(alpha = 0.5f),
            style = AppTextStyles.title.copy(fontSize = 16.sp)
        )
    } else {
        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * Settings card with top-rounded corners over a grey layer. The settings row always appears and
 * calls onClick. The warm-up switch row appears only when isEnabled is not null.
 */
@Composable
fun WorkoutSettingsSection(
    isEnabled: Boolean?,
    onClick: () -> Unit,
    onToggle: (Boolean) -> Unit
) {
    // As in the header panels, the grey background drawn before the clip shows at the rounded top
    // corners, here behind the app background colour.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.bg_color_E2E8EF))
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(AppColors.background)
    ) {
        Spacer(modifier = Modifier.height(17.dp))
        // The clickable is applied before the padding, so the whole padded row, including the
        // arrow, opens the settings.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(horizontal = 20.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.workout_settings),
                modifier = Modifier.weight(1f),
                style = AppTextStyles.title.copy(fontSize = 20.sp)
            )
            Icon(
                painter = painterResource(R.drawable.icon_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
        }

        // A null value hides the warm-up row entirely rather than showing an off switch.
        if (isEnabled != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.warm_up_title),
                    modifier = Modifier.weight(1f),
                    style = AppTextStyles.title.copy(fontSize = 20.sp)
                )
                // The switch shows the value it is given and only reports the new value through
                // onToggle. It flips visually only when the caller passes a changed isEnabled back
                // in.
                Switch(
                    checked = isEnabled,
                    onCheckedChange = { onToggle(it) }
                )
            }
        }
    }
}

/**
 * Exercise heading numbered from one, followed by a faint full-width divider.
 */
@Composable
fun ExerciseHeader(
    index: Int
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 26.dp)
    ) {
        // index counts from 0, so index 0 shows as exercise 1.
        Text(
            text = stringResource(id = R.string.exercise) + " " + (index + 1),
            modifier = Modifier.padding(top = 35.dp, bottom = 34.dp),
            style = AppTextStyles.body.copy(fontSize = 20.sp)
        )

        // The divider uses the text colour at 10 percent alpha.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.text.copy(alpha = 0.1f)
        )
    }
}

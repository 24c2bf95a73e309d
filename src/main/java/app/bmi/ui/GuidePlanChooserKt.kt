/*
 * Builds the plan-choice step of a guide flow: a header above a scrolling list of three selectable
 * plan cards, each of which can unfold a detail panel beneath it. PlanChooserScaffold stacks
 * AnimatedPlanSection over PlanChooser, which fills the shared plans list and hands it, the
 * caller's selection lambda and a fresh progress state to PlanList. PlanList turns the selection's
 * level and count into card indices and tells each PlanCard whether it is selected and whether its
 * panel should show. PlanItem reports taps through onClick with the card index and stores the
 * press scale in the shared progress state, which SubAnimItem reads to pick its animation delay.
 * This code only reads the selection; it changes when the caller updates the State that
 * selectedState returns.
 */
package app.bmi.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppTypography
import abtest.VibratorHelper
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * Top-level and shared by every composition of PlanChooser; it is filled only while empty, so the
 * three entries are added once and later calls reuse them in the same order, the order that the
 * indices passed to onClick refer to.
 */
val plans = arrayListOf<GuideRange>()

/**
 *这是引导类 选择计划的代码
 *   plans 是数据集合
 */
@Composable
fun PlanChooser(
    modifier: Modifier,
    selectedState: () -> State<ParcelableFitnessValue>,
    onClick: (Int) -> Unit
) {
    // Insertion order fixes each plan's index: 0 beginner, 1 intermediate, 2 advanced, matching
    // the positions PlanList derives from the stored level.
    if (plans.isEmpty()) {
        plans.add(
            GuideRange(
                R.string.beginner, R.string.beginner_des_menlose2,
                GuideFormatter(
                    R.string.guide_leave_it_to_us, R.string.beginner_addition,
                    R.drawable.icon_expression_11
                )
            )
        )
        plans.add(
            GuideRange(
                R.string.intermediate, R.string.intermediate_des,
                GuideFormatter(
                    R.string.fb_got_it,
                    R.string.intermediate_addition,
                    R.drawable.icon_expression_10
                )
            )
        )
        plans.add(
            GuideRange(
                R.string.advanced, R.string.advanced_des_menlose2,
                GuideFormatter(
                    R.string.great_1,
                    R.string.advanced_addition,
                    R.drawable.icon_expression_5
                )
            )
        )
    }


    // Starts at 0f and is shared by all cards; PlanItem overwrites it with the press scale when an
    // unselected card is tapped, and SubAnimItem reads it to choose its delay.
    val progressState = remember { mutableStateOf(0f) }
    val scrollState = rememberScrollState()
    Box(
        modifier = modifier.fillMaxWidth().fillMaxHeight()
            .verticalScroll(scrollState),
    ) {
        PlanList(
            plans,
            selectedState,
            progressState,
            onClick,
            scrollState
        )
    }
}

/**
 * Stacks the animated header over the plan list, 13dp apart, and passes the same selectedState
 * lambda to both so each reads the selection itself.
 */
@Composable
fun PlanChooserScaffold(
    modifier: Modifier = Modifier,
    selectedState: () -> State<ParcelableFitnessValue>,
    onClick: (Int) -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        AnimatedPlanSection(
            modifier = Modifier,
            selectedState = selectedState,
        )

        Spacer(modifier = Modifier.height(13.dp))

        PlanChooser(
            Modifier.padding(bottom = 14.dp),
            selectedState,
            onClick
        )
    }
}

/**
 * The visibility wrapper's own transition does nothing, so the only motion comes from each card's
 * animateEnterExit slide.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun PlanList(
    plans: ArrayList<GuideRange>,
    selectedState: () -> State<ParcelableFitnessValue>,
    progressState: MutableState<Float>,
    onClick: (Int) -> Unit,
    scrollState: ScrollState,
) {
    // Invoking selectedState here subscribes this composable to the returned State, so a new
    // selection recomposes the list.
    val selectedValue by selectedState()
    // Stored values 0, 2 and 4 map to the positions of the three plans
    val level = when (selectedValue.level) {
        0 -> 0
        2 -> 1
        4 -> 2
        else -> -1
    }
    // Same mapping for count, so count 2 gives index 1, the intermediate card. Any other stored
    // value gives -1, which matches no index: with level -1 no card is selected, with count -1 no
    // card gets the shown flag.
    val count = when (selectedValue.count) {
        0 -> 0
        2 -> 1
        4 -> 2
        else -> -1
    }

    // Starts at the selection's enabled value and targets true: if enabled is already true on
    // first composition there is no transition, so the cards appear in place without sliding; if
    // false, the staggered slides run. It is remembered without a key, so later changes to enabled
    // have no effect.
    val visibleState = remember {
        MutableTransitionState(selectedValue.enabled).apply { targetState = true }
    }

    AnimatedVisibility(
        visibleState = visibleState,
        enter = EnterTransition.None,
        exit = ExitTransition.None
    ) {
        // Delays grow by 100ms per card, so card 0 starts at 100ms, card 1 at 200ms and card 2 at
        // 300ms, each sliding in from one full width to the right over 300ms.
        Column(
            modifier = Modifier.padding(top = 12.dp),
            content = {
                plans.forEachIndexed { index, item ->
                    // Cards slide in one after another
                    PlanCard(modifier = Modifier.animateEnterExit(
                        enter = slideInHorizontally(
                            tween(durationMillis = 300, delayMillis = index * 100 + 100, easing = defaultEasing)
                        ) { it }
                    ),
                        item, enabled = index == level, progressState, count == index, { onClick(index) }
                    )
                }
            })
    }

}

/**
 * Renders the plan row and then, depending on the two flags, a detail panel built from the plan's
 * formatter.
 */
@Composable
fun PlanCard(
    modifier: Modifier,
    item: GuideRange,
    enabled: Boolean,
    progressState: MutableState<Float>,
    visible: Boolean,
    onclick: () -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = 21.dp, vertical = 0.dp)
    ) {
        PlanItem(item, enabled, progressState, onclick)
        // When both flags hold, the panel is drawn directly, with no expansion and its icon
        // already at full scale.
        if (enabled && visible) {
            SubNoAnimItem(item.formatter, false)
        } else if (enabled) {
            SubAnimItem(item.formatter, progressState, true)
        } else if (visible) {
            SubAnimItem(item.formatter, progressState, false)
        }
    }
}

/**
 * A tappable plan row that shrinks slightly when pressed and takes the selected look only once it
 * is back at full size.
 */
@Composable
fun PlanItem(
    item: GuideRange,
    enabled: Boolean,
    progressState: MutableState<Float>,
    onclick: () -> Unit,
) {
    val context = LocalContext.current
    // Set by a tap on an unselected row to hold the shrunken scale past the moment the row becomes
    // selected; cleared at the end of this function.
    var clickState by remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Targets 0.95 while an unselected row is pressed or while clickState is set, otherwise 1,
    // over 50ms. A plain press on the selected row does not shrink it.
    val scale: Float by animateFloatAsState(
        targetValue = if ((!enabled && isPressed) || clickState) 0.95f else 1f,
        animationSpec = tween(
            durationMillis = 50,
            delayMillis = 0,
        )
    )
    // Highlighted only once the selected card has settled back to full size
    val checked = enabled && scale == 1f && !clickState

    // The 2dp border and tinted fill follow checked, so a newly tapped row keeps the unselected
    // look while it is shrunk.
    Box(
        modifier = Modifier
            .padding(vertical = 1.dp)
            .scale(scale)
            .fillMaxWidth()
            .border(
                BorderStroke(2.dp, SolidColor(if (checked) AppColors.primary else Color.Transparent)),
                RoundedCornerShape(20.dp)
            )
            .padding(5.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(id = if (checked) R.color.bg_color_100094FF else R.color.bg_color_F9F9FF),
                    shape = RoundedCornerShape(18.dp)
                )
                .padding(start = 26.dp, top = 27.dp, end = 18.dp, bottom = 27.dp)
                .clickable(interactionSource = interactionSource, indication = null) {
                    // Only unselected rows record the press. The stored value is the scale at that
                    // moment: a tap that lands before the shrink starts stores 1f, while a tap
                    // mid-shrink stores a value below 1.
                    if (!enabled) {
                        clickState = true
                        progressState.value = scale
                    }
                    // onclick runs for every tap, selected or not, and the device then vibrates
                    // through VibratorHelper.
                    onclick.invoke()
                    val v = VibratorHelper.getVibrator(context)
                    VibratorHelper.vibrate(v)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .padding(end = 10.dp)
                    .weight(1f)
            ) {
                Text(
                    stringResource(id = item.start),
                    style = AppTypography.title.copy(
                        color = if (checked) AppColors.primary else AppColors.textPrimary,
                        fontSize = 20.sp
                    )
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    stringResource(id = item.end),
                    style = AppTypography.body.copy(
                        color = if (checked) AppColors.primary else AppColors.textPrimary,
                        fontSize = 16.sp
                    )
                )
            }

            // Unchecked rows show a plain 24dp round placeholder, the same size as the check
            // image, so the text column keeps its width.
            if (checked) {
                Image(
                    painter = painterResource(id = R.drawable.img_guide_check),
                    contentDescription = "", modifier = Modifier.size(24.dp)
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .background(
                            color = colorResource(id = R.color.bg_color_E6EAF3),
                            shape = RoundedCornerShape(24.dp)
                        ),
                )
            }
        }
    }
    // Runs during composition: once the press is released and the shrink has reached 0.95,
    // clearing clickState lets the scale animate back to 1, which in turn lets checked become true
    // for a selected row.
    if (!isPressed && scale == 0.95f) {
        clickState = false
    }
}

/**
 * Wraps the detail panel in an expand or collapse animation; willAnim true means expand in, false
 * means collapse out.
 */
@Composable
fun SubAnimItem(
    item: GuideFormatter,
    progressState: MutableState<Float>,
    willAnim: Boolean,
) {
    // Used as a delay in milliseconds, not as an opacity: 100ms when the last recorded tap scale
    // was exactly 1f, otherwise 0. Before any tap progressState holds 0f, so the delay is 0.
    val alpha = if (progressState.value == 1f) {
        100
    } else {
        0
    }
    // Starts opposite to its target so a transition always runs on first composition: hidden to
    // shown for willAnim true, shown to hidden for false.
    val visibleState = remember {
        MutableTransitionState(!willAnim).apply { targetState = willAnim }
    }

    // The vertical slides use an offset of 0, so the visible motion is the height growing from or
    // shrinking to the top, and the 1ms fades make the content appear or vanish almost at once.
    AnimatedVisibility(
        visibleState = visibleState,
        enter = slideInVertically(tween(durationMillis = 200, delayMillis = alpha)) { 0 } +
                expandVertically(tween(durationMillis = 200, delayMillis = alpha), expandFrom = Alignment.Top) +
                fadeIn(tween(durationMillis = 1)),
        exit = slideOutVertically(tween(durationMillis = 200, delayMillis = alpha)) { 0 } +
                shrinkVertically(tween(durationMillis = 200, delayMillis = alpha), shrinkTowards = Alignment.Top) +
                fadeOut(tween(durationMillis = 1))
    ) {
        // The inner panel gets the same flag, so on expand its icon also grows from zero, while on
        // collapse it stays at full scale.
        SubNoAnimItem(item, willAnim)
    }
}

/**
 * Draws the detail panel, with an icon, a title and a subtitle on a tinted rounded background, and
 * scales the icon by a progress value.
 */
@Composable
fun SubNoAnimItem(
    item: GuideFormatter,
    willAnim: Boolean,
) {
    // Without animation the icon starts at full scale; with it, it starts at 0 and the effect
    // below raises it.
    val progress = remember {
        mutableStateOf(if (willAnim) 0f else 1f)
    }

    // Keyed on willAnim, so the run restarts if the flag changes for this instance; each frame of
    // the 0 to 1 animation using alphaSpec is written into progress.
    LaunchedEffect(willAnim) {
        if (willAnim) {
            animate(
                initialValue = 0f, targetValue = 1f, animationSpec = alphaSpec
            ) { alpha, _ ->
                progress.value = alpha
            }
        }
    }

    Column(
        modifier = Modifier
            .padding(start = 6.dp, top = 6.dp, end = 6.dp, bottom = 0.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(id = R.color.bg_color_100094FF),
                    shape = RoundedCornerShape(18.dp)
                )
                .padding(start = 18.dp, top = 18.dp, end = 10.dp, bottom = 18.dp)
        ) {
            val painter = painterResource(id = item.icon)
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .size(30.dp)
                    .scale(progress.value)
            )

            Spacer(modifier = Modifier.width(15.dp))
            Column(
                modifier = Modifier
                    .padding(end = 10.dp)
                    .weight(1f)
            ) {
                Text(
                    text = stringResource(id = item.title),
                    style = AppTypography.title.copy(color = AppColors.textPrimary, fontSize = 18.sp)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(id = item.subtitle),
                    style = AppTypography.body.copy(
                        color = AppColors.textPrimary,
                        fontSize = 16.sp,
                        lineHeight = 1.06.em
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
    }
}


/**
 * Slides the header content in from the right over 300ms, using the same remembered-once pattern
 * as PlanList: if enabled is true on first composition the header appears at once without sliding.
 */
@Composable
fun AnimatedPlanSection(
    modifier: Modifier,
    selectedState: () -> State<ParcelableFitnessValue>,
) {
    val selectedValue by selectedState()
    val enabled = selectedValue.enabled


    val visibleState = remember {
        MutableTransitionState(enabled).apply { targetState = true }
    }

    AnimatedVisibility(
        visibleState = visibleState,
        enter = slideInHorizontally(tween(durationMillis = 300, easing = defaultEasing)) { it }
    ) {
        FitnessLevelContent(modifier = modifier)
    }
}

/*
 * Builds the focus-area picker: a title above a scrollable column of three cards, each of which
 * can show a feedback panel beneath it. CenterPanel fills the shared focusAreaItems list.
 * ProgressState.finished then selects FocusAreaList, which slides the cards in one by one, or
 * FocusAreaRows, which draws them at once. Both pass progress and max to FocusAreaItem, which
 * picks how the panel appears. A tap goes through FocusAreaCard, which shrinks the card, stores
 * its scale in the shared offset state for the panel's delay and reports the index up; CenterPanel
 * then scrolls toward the bottom.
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
import androidx.compose.foundation.gestures.scrollBy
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import theme.AppColors
import theme.AppFonts
import abtest.VibratorHelper
import alvinia.weightloss.loseweight.loseweightapp.R

// Filled on first composition of CenterPanel
val focusAreaItems = arrayListOf<GuideRangeAlt>()

/**
 * The outer transition state starts false and targets true on first composition, so each child's
 * animateEnterExit entry runs once; the container itself has no transition.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun FocusAreaList(
    items: ArrayList<GuideRangeAlt>,
    state: () -> State<ProgressState>,
    offset: MutableState<Float>,
    onClick: (Int)-> Unit,
    scrollState: ScrollState
) {
    // Reading value during composition subscribes this list, so a new progress or max recomposes
    // it.
    val value = state().value
    val progress = value.progress
    val maxIndex = value.max
    val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }
    AnimatedVisibility(
        visibleState = visibleState,
        enter = EnterTransition.None,
        exit = ExitTransition.None
    ) {
        Column(
            Modifier
                .padding(top = 12.dp)) {

            // Card 0 waits 100 ms and card 2 waits 300 ms, so card 2 lands at 600 ms; the offset
            // lambda returns the full width, so cards enter from beyond the right edge.
            for ((index, item) in items.withIndex()) {
                // items slide in one after another
                val itemModifier = Modifier.animateEnterExit(
                    enter = slideInHorizontally(tween(300, index * 100 + 100, defaultEasing)) { it }
                )
                // progress and max are compared separately, so one card can be both selected and
                // pressState.
                val itemSelected = index == progress
                val pressState = maxIndex == index
                FocusAreaItem(itemModifier, item, itemSelected, pressState, offset, {
                    if (index != progress) {
                        onClick(index)
                    }
                })
            }
        }
    }
}

/**
 * Owns the state shared by all cards: the tap-time offset and the scroll position.
 */
@Composable
fun CenterPanel(modifier: Modifier, state: () -> State<ProgressState>, onClick: (Int) -> Unit) {
    val currentState = state()
    // focusAreaItems is top-level and outlives this composable, so the isEmpty check stops later
    // compositions from appending the three entries again.
    if (focusAreaItems.isEmpty()) {
        // Each entry pairs a label and an icon with the title, description and icon shown in the
        // panel beneath the card.
        focusAreaItems.add(
            GuideRangeAlt(
                R.string.full_body, R.drawable.icon_full,
                FocusAreaFeedback(R.string.great_1, R.string.full_body_describe, R.drawable.icon_expression_6)
            )
        )
        focusAreaItems.add(
            GuideRangeAlt(
                R.string.upper_body, R.drawable.icon_upper,
                FocusAreaFeedback(R.string.fb_got_it, R.string.upper_body_describe, R.drawable.icon_expression_5)
            )
        )
        focusAreaItems.add(
            GuideRangeAlt(
                R.string.lower_body, R.drawable.icon_lower,
                FocusAreaFeedback(R.string.guide_ready, R.string.lower_body_describe, R.drawable.icon_expression_2)
            )
        )
    }
    // derivedStateOf recomposes here only when finished flips, not on every ProgressState change.
    val animated = remember { derivedStateOf { currentState.value.finished } }
    // A card writes its scale here at the moment of a tap, and SubItemsPanel reads it to pick its
    // delay.
    val offset = remember() { mutableFloatStateOf(0f) }
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val onItemClick: (Int) -> Unit = remember(onClick) {
        { index ->
            scope.launch {
                // onClick runs first, then the scroll animates to maxValue so the panel beneath
                // the tapped card comes into view.
                onClick(index)
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        }
    }
    Box(modifier = modifier.fillMaxWidth().fillMaxHeight().verticalScroll(scrollState)) {
        // Switching branches drops the other branch's composition, so the staggered slide-in plays
        // when finished becomes true.
        if (animated.value) {
            FocusAreaList(focusAreaItems, { currentState }, offset, onItemClick, scrollState)
        } else {
            FocusAreaRows(focusAreaItems, { currentState }, offset, onItemClick)
        }
    }
    // Runs once on entering composition and jumps, without animation, by the distance left to the
    // end of the scroll range.
    LaunchedEffect(Unit) {
        scrollState.scrollBy((scrollState.maxValue - scrollState.value).toFloat())
    }
}
@Composable
fun FocusAreaScreen(modifier: Modifier = Modifier, state: () -> State<ProgressState>, onSelected: (Int) -> Unit) {
    Column(modifier.fillMaxSize()) {
        SelectionSwitch(Modifier, state)
        Spacer(Modifier.height(13.dp))
        CenterPanel(Modifier.padding(bottom = 14.dp), state, onSelected)
    }
}
/**
 * A tap on an unselected card sets isClick, which holds the target scale at 0.95. Once the press
 * ends and the shrink completes, isClick clears and the card grows back. The border, tint and
 * check mark appear only at scale 1. Example: tap card 1 while card 0 is selected; it shrinks over
 * 50 ms, then returns to 1 over 50 ms, and highlights only if progress became 1.
 */
@Composable
fun FocusAreaCard(
    item: GuideRangeAlt,
    selected: Boolean,
    offset: MutableState<Float>,
    click: () -> Unit,
){
    val context = LocalContext.current
    val isClick = remember{ mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState().value
    // The target is (not selected and pressed) or isClick, so a plain press on a selected card
    // does not shrink it.
    val scale = animateFloatAsState(
        if (!selected && isPressed || isClick.value) 0.95f else 1f,
        tween(50)
    )
    // highlighted only once the press animation has settled
    val highlighted = selected && scale.value == 1f && !isClick.value
    val borderColor = if (highlighted) AppColors.primary else Color.Transparent
    Box(
        Modifier
            .padding(vertical = 1.dp)
            .scale(scale.value)
            .fillMaxWidth()
            .border(BorderStroke(2.dp, SolidColor(borderColor)), RoundedCornerShape(20.dp))
            .padding(5.dp)
    ){
        val bgColor = colorResource(
            if (highlighted) R.color.bg_color_100094FF else R.color.bg_color_F9F9FF
        )
        // indication = null removes the ripple, so the scale is the only press feedback; the
        // shared interactionSource feeds isPressed.
        Row(
            Modifier
                .fillMaxWidth()
                .background(bgColor, RoundedCornerShape(18.dp))
                .padding(start = 26.dp, top = 10.dp, end = 18.dp, bottom = 10.dp)
                .clickable(interactionSource = interactionSource, indication = null) {
                    // Only an unselected card records the tap. offset is 1 if the press had not
                    // yet shrunk the card, which gives SubItemsPanel a 100 ms delay; any smaller
                    // value gives no delay.
                    if(!selected) {
                        isClick.value = true
                        offset.value = scale.value
                    }
                    // Both run on every tap, selected or not; FocusAreaList and FocusAreaRows drop
                    // taps on the current index.
                    click()
                    VibratorHelper.vibrate(VibratorHelper.getVibrator(context))
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            val iconTint = if (highlighted) AppColors.primary else colorResource(R.color.bg_color_6E6E81)
            Image(
                painter = painterResource(item.end),
                contentDescription = "",
                modifier = Modifier.width(39.dp).height(78.dp),
                colorFilter = ColorFilter.tint(iconTint)
            )
            Spacer(Modifier.width(25.dp))
            Text(
                stringResource(item.start),
                Modifier.padding(end = 10.dp).weight(1f),
                style = TextStyle(
                    color = if (highlighted) AppColors.primary else AppColors.textPrimary,
                    fontSize = 20.sp,
                    fontFamily = AppFonts.item
                )
            )
            // The placeholder is as large as the check image, so the label width stays the same
            // when the highlight toggles.
            if (highlighted) {
                Image(
                    painter = painterResource(R.drawable.img_guide_check),
                    contentDescription = "",
                    modifier = Modifier.width(24.dp).height(24.dp)
                )
            } else {
                Box(
                    modifier = Modifier.width(24.dp).height(24.dp)
                        .background(colorResource(R.color.bg_color_E6EAF3), RoundedCornerShape(24.dp))
                )
            }
        }
    }
    // Once the finger is up and the shrink has reached exactly 0.95, isClick clears and the target
    // returns to 1. Reading scale.value here recomposes on each frame, so this check gets to run.
    if(!isPressed && scale.value == 0.95f){
        isClick.value = false
    }
}
/**
 * At most one panel: both flags give a static panel, selected alone expands one in, pressState
 * alone starts one open and collapses it, and neither shows nothing.
 */
@Composable
fun FocusAreaItem(modifier: Modifier, item: GuideRangeAlt, selected: Boolean, pressState: Boolean, offset: MutableState<Float>, onClick:()->Unit) {
    Column(modifier = modifier.padding(
        horizontal = 21.dp)){
        FocusAreaCard(item,selected,offset,onClick)
        val subItems = item.formatter
        if(selected && pressState){
            SubNoAnimItem(subItems, false)
        }else if(selected){
            SubItemsPanel(subItems, offset, true)
        }else if(pressState){
            SubItemsPanel(subItems,offset,false)
        }
    }
}
/**
 * Applies FocusAreaList's per-card rules, including skipping taps on the current index, without
 * entry animations.
 */
@Composable
fun FocusAreaRows(items: ArrayList<GuideRangeAlt>, state: () -> State<ProgressState>, offset: MutableState<Float>, onClick:(Int)->Unit){
    val value = state().value
    val progress = value.progress
    Column(
        Modifier
            .padding(top = 12.dp)) {

        for ((index, item) in items.withIndex()) {
            val itemSelected = index == progress
            val pressState = value.max == index
            FocusAreaItem(Modifier,item,itemSelected,pressState,offset,{
                if(index != progress){
                    onClick(index)
                }
            })
        }
    }
}
@Composable
fun FocusAreaTitle(modifier: Modifier){
    Column(
        modifier
            .fillMaxWidth()
            .padding(start = 26.dp, end = 26.dp)
    ) {
        Text(
            stringResource(R.string.choose_your_focus_area),
            style = TextStyle(fontSize = 32.sp, fontFamily = AppFonts.title)
        )
        Spacer(Modifier.height(13.dp))
        Text(
            stringResource(R.string.get_a_plan_fit_focus),
            Modifier,
            style = TextStyle(
                color = colorResource(R.color.text_color_70000000),
                fontSize = 18.sp,
                lineHeight = 1.06.em,
                fontFamily = AppFonts.body
            )
        )
    }
}
/**
 * offset starts at 0, so before any tap the delay is 0; it is 100 ms only when the tapping card
 * was at full scale.
 */
@Composable
fun SubItemsPanel(item: FocusAreaFeedback, offset: MutableState<Float>, selected: Boolean) {
    val animDelay = if((offset.value) == 1f)100 else 0
    // Starting at !selected and targeting selected makes true an expand-in and false a
    // collapse-out; remember has no key, so selected is read only when this call first composes.
    val visibleState = remember { MutableTransitionState(!selected).apply { targetState = selected } }
    // Both slide lambdas return 0, so the panel never moves; the height grows from or shrinks
    // toward the top, and on exit the content fades in 1 ms.
    AnimatedVisibility(
        visibleState = visibleState,
        enter = slideInVertically(tween(200, animDelay), ZeroProgressLambda) +
            expandVertically(tween(200, animDelay), expandFrom = Alignment.Top),
        exit = slideOutVertically(tween(200, animDelay), ZeroOffsetLambda) +
            shrinkVertically(tween(200, animDelay), shrinkTowards = Alignment.Top) +
            fadeOut(tween(1))
    ) {
        // selected is passed as visible, so only an entering panel pops its icon in.
        SubNoAnimItem(item, selected)
    }
}
/**
 * When visible is true, the icon scale starts at 0 and animate drives it to 1 through
 * AnimatedValueSetter; when false, it stays at 1 with no animation.
 */
@Composable
fun SubNoAnimItem(item: FocusAreaFeedback, visible: Boolean) {
    val value = remember { mutableStateOf(if (visible) 0f else 1f) }
    // Keyed on visible, so the scale-up restarts from 0 whenever visible changes to true.
    LaunchedEffect(visible) {
        if (visible) {
            animate(0f, 1f, animationSpec = alphaSpec, block = AnimatedValueSetter(value))
        }
    }
    Column(Modifier.padding(start = 6.dp, top = 6.dp, end = 6.dp)) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.bg_color_100094FF), RoundedCornerShape(18.dp))
                .padding(start = 18.dp, top = 18.dp, end = 10.dp, bottom = 18.dp),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(item.icon),
                contentDescription = "",
                modifier = Modifier.size(30.dp).scale(value.value)
            )
            Spacer(Modifier.width(15.dp))
            Column(Modifier.padding(end = 10.dp).weight(1f)) {
                Text(
                    stringResource(item.title),
                    style = TextStyle(color = AppColors.textPrimary, fontSize = 18.sp, fontFamily = AppFonts.item)
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    stringResource(item.description),
                    style = TextStyle(
                        color = AppColors.textPrimary,
                        fontSize = 16.sp,
                        lineHeight = 1.06.em,
                        fontFamily = AppFonts.body
                    )
                )
            }
        }
        Spacer(Modifier.height(6.dp))
    }
}
/**
 * When finished is true, the title slides in from the right once, because its transition state is
 * created hidden and targets visible when that branch first composes.
 */
@Composable
fun SelectionSwitch(modifier: Modifier, state: () -> State<ProgressState>){
    val currentState = state()
    val animated = remember { derivedStateOf { currentState.value.finished } }
    if (animated.value) {
        val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }
        AnimatedVisibility(
            visibleState = visibleState,
            enter = slideInHorizontally(tween(300, easing = defaultEasing)) { it }
        ) {
            FocusAreaTitle(modifier)
        }
    } else {
        FocusAreaTitle(modifier)
    }
}

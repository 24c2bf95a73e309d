/*
 * Builds the Compose screen for adjusting a workout plan: a pager of three plan cards, a level
 * chooser and an intensity chooser, with reset and save buttons once something has changed. The
 * plan data comes in through SessionState, and choices on this screen are reported upward through
 * onSelect as PlanState values. The composables here keep only display state, such as scroll
 * position, title fade and pager padding. AdjustPlanScreen hands the state fields down to
 * PlanChoosePager and PlanDetails, which build cards, option rows and the level chart from smaller
 * composables. The pager scrolls itself to the saved plan index and starts a collection effect
 * with AdjustPlanViewModel.
 */
package alvinia.weightloss.loseweight.loseweightapp.plan

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import app.workout3.WorkoutPlans
import components.AutoSizeText
import components.BackButton
import app.slider.PainterIcon as ColoredIcon
import components.MinusButton
import components.PlusButton
import app.slider.SelectableLabel as PrimaryButton
import app.helper.makeDayId
import app.helper.normalizeDayId
import kotlinx.coroutines.launch
import app.plan2.LaunchCycleJob
import app.plan2.InvokeWithArgAction
import session.OverlayMask
import app.plan2.SessionState
import theme.AppColors
import theme.AppFonts
import alvinia.weightloss.loseweight.loseweightapp.R
import app.workout2.ProgressEntity as WorkoutPlanItem
import java.util.Locale
import kotlin.math.abs

/**
 * Lays out a fixed top bar over a scrolling body, then draws the bottom buttons and the overlay
 * above both, since later children of the Box are drawn on top. The state fields map to the
 * children as follows: offsetX is the selected page, offsetY the level, offsetZ the intensity and
 * groups the per-day items. The parent state's offsetX is the page the pager scrolls to.
 */
@Composable
fun AdjustPlanScreen(
    state: SessionState,
    onSelect: (PlanState) -> Unit,
    onSave: () -> Unit,
    onBack: (() -> Unit)? = null
) {
    // Nothing is shown until the saved plan is available
    val savedState = state.parent ?: return

    Box {
        Column(modifier = Modifier.statusBarsPadding()) {
            val scrollState = rememberScrollState()
            // Starts fully transparent, so only the large title shows while the body is not
            // scrolled.
            val titleAlpha = remember { mutableStateOf(0f) }
            // Holds 10 only until the large title reports its measured height.
            val titleHeight = remember { mutableStateOf(10) }
            LaunchedEffect(scrollState.value) {
                // Fades the bar title in while the large title scrolls away
                if (titleHeight.value > 0) {
                    // Example: a measured title height of 60 and a scroll of 30 give alpha 0.5,
                    // and from a scroll of 60 onward the bar title is fully opaque. The height
                    // check avoids dividing by zero if the title measures zero high.
                    titleAlpha.value = (scrollState.value.toFloat() / titleHeight.value).coerceIn(0f, 1f)
                }
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                BackButton(Modifier.padding(start = 8.dp), onBack)
                Text(
                    text = stringResource(R.string.adjust_plan).uppercase(Locale.ROOT),
                    modifier = Modifier
                        .alpha(titleAlpha.value)
                        .padding(start = 5.dp, end = 15.dp)
                        .weight(1f),
                    style = TextStyle(fontSize = 20.sp, fontFamily = AppFonts.heavy)
                )
            }

            // Only the content below the top bar scrolls, so the back button and the bar title
            // stay in place.
            Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
                // Its measured height is the scroll distance over which the bar title fades in.
                Text(
                    text = stringResource(R.string.adjust_plan).uppercase(Locale.ROOT),
                    modifier = Modifier
                        .padding(start = 23.dp, top = 2.dp, end = 20.dp, bottom = 16.dp)
                        .onGloballyPositioned { titleHeight.value = it.size.height },
                    style = TextStyle(fontSize = 24.sp, fontFamily = AppFonts.heavy)
                )

                Text(
                    text = stringResource(R.string.workout_choose_your_plan),
                    modifier = Modifier.padding(start = 23.dp, top = 8.dp, end = 20.dp, bottom = 18.dp),
                    style = TextStyle(fontSize = 16.sp, fontFamily = AppFonts.bold)
                )

                // Tapping an item on a card reports a Timestamp with that Long, and choosing a
                // page reports a Day with the page index. The Boolean that tells a card tap from a
                // button tap is dropped here.
                PlanChoosePager(
                    selectedIndex = state.offsetX,
                    level = state.offsetY,
                    plans = state.groups,
                    planId = savedState.offsetX,
                    onPlanSelected = { onSelect(PlanState.Timestamp(it)) },
                    onPlanChosen = { index, _ -> onSelect(PlanState.Day(index)) }
                )

                // Level changes are reported as PlanState.Week and intensity changes as
                // PlanState.Level.
                PlanDetails(
                    level = state.offsetY,
                    intensity = state.offsetZ,
                    onLevel = { onSelect(PlanState.Week(it)) },
                    onIntensity = { onSelect(PlanState.Level(it)) }
                )

                if (state.hasChanged()) {
                    // Leaves room for the bottom buttons
                    Spacer(modifier = Modifier.height(100.dp))
                }
            }
        }

        // Drawn after the column so the buttons sit above the scrolled content, aligned to the
        // bottom through the BoxScope receiver of ActionButtons.
        if (state.hasChanged()) {
            ActionButtons(onReset = InvokeWithArgAction(onSelect, PlanState.Reset.INSTANCE), onSave = onSave)
        }

        // The mask fades in whenever the state is not expanded, and its action is built from
        // onSelect and the Finish state.
        AnimatedVisibility(visible = !state.expanded, enter = fadeIn(), exit = fadeOut()) {
            OverlayMask(InvokeWithArgAction(onSelect, PlanState.Finish.INSTANCE))
        }
    }
}

/**
 * Draws one selectable row, filled with the primary colour when selected and a faint grey
 * otherwise. It is 80dp tall when it has a subtitle and 60dp when the subtitle is empty. A null
 * onClick still runs the context call in the click handler but reports nothing.
 */
@Composable
fun PlanOption(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    selected: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    val context = LocalContext.current
    Box(
        modifier = modifier
            .padding(start = 24.dp, top = 12.dp, end = 24.dp)
            .fillMaxWidth()
            .height(if (subtitle.isNotEmpty()) 80.dp else 60.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(
                if (selected) AppColors.primary
                else colorResource(R.color.bg_color_ACACAE).copy(alpha = 0.1f)
            )
            .clickable {
                androidx.activity.t_2.O(context)
                onClick?.invoke()
            },
        contentAlignment = Alignment.CenterStart
    ) {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
            AutoSizeText(
                text = title,
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                color = if (selected) AppColors.white else AppColors.textDark,
                softWrap = false,
                style = TextStyle(fontSize = 18.sp, fontFamily = AppFonts.semiBold)
            )
            // An empty subtitle leaves out this line, matching the shorter 60dp height above.
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp),
                    color = (if (selected) AppColors.white else AppColors.textDark).copy(alpha = 0.6f),
                    style = TextStyle(fontSize = 14.sp, fontFamily = AppFonts.regular)
                )
            }
        }
    }
}

/**
 * Treats the intensity as two flags packed into 0 to 3: 1 means no jumping, 2 means no pushups, 3
 * means both and 0 means standard. Standard always sets 0, and each of the other two rows toggles
 * its own flag while keeping the other.
 */
@Composable
fun IntensityOptions(selected: Int, onSelect: (Int) -> Unit) {
    Text(
        text = stringResource(R.string.friendly_mode),
        modifier = Modifier.padding(start = 23.dp, top = 30.dp),
        color = AppColors.primary,
        style = TextStyle(fontSize = 14.sp, fontFamily = AppFonts.semiBold)
    )

    // standard
    PlanOption(
        modifier = Modifier,
        title = stringResource(R.string.standard),
        subtitle = "",
        selected = selected == 0
    ) { onSelect(0) }

    // no jumping
    PlanOption(
        modifier = Modifier,
        title = stringResource(R.string.no_jumping),
        subtitle = stringResource(R.string.knee_no_noise),
        selected = selected == 1 || selected == 3
    ) {
        // Example: from 2 a tap gives 3, adding no jumping, and from 3 it gives 2, removing it.
        // There is no branch for 1, so this row cannot switch itself off; tapping Standard is the
        // way back to 0.
        when (selected) {
            0 -> onSelect(1)
            2 -> onSelect(3)
            3 -> onSelect(2)
        }
    }

    // no pushups
    PlanOption(
        modifier = Modifier.padding(bottom = 15.dp),
        title = stringResource(R.string.no_pushups),
        subtitle = stringResource(R.string.wrist_friendly),
        selected = selected == 2 || selected == 3
    ) {
        // Mirrors the row above with the no-pushups flag: 0 becomes 2, 1 becomes 3 and 3 becomes
        // 1, while a tap at 2 leaves the value unchanged.
        when (selected) {
            0 -> onSelect(2)
            1 -> onSelect(3)
            3 -> onSelect(1)
        }
    }
}

/**
 * Shows a level from 0 to 4 as minus and plus buttons around a five-bar chart and a label. The
 * buttons are passed level > 0 and level < 4, and each reports one step down or up from the
 * current level.
 */
@Composable
fun LevelSelector(level: Int, onSelect: (Int) -> Unit) {
    Text(
        text = stringResource(R.string.level),
        modifier = Modifier.padding(start = 23.dp, top = 9.dp),
        color = AppColors.primary,
        style = TextStyle(fontSize = 14.sp, fontFamily = AppFonts.semiBold)
    )
    Row(
        modifier = Modifier.fillMaxWidth(1f).padding(top = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(40.dp))
        MinusButton(level > 0) { onSelect(level - 1) }
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            // Bar heights of the level chart, lowest level first
            val barHeights = remember { mutableStateOf(listOf(25, 32, 43, 54, 68)) }
            Row(
                modifier = Modifier.width(120.dp).height(68.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // Bars up to and including the level are filled, so level 2 shows the first three
                // bars in the primary colour and the last two in grey. The loop count of 5 must
                // match the five heights above, or indexing the list fails.
                for (i in 0 until 5) {
                    Spacer(modifier = Modifier.width(5.dp))
                    Spacer(
                        modifier = Modifier
                            .width(18.dp)
                            .height(barHeights.value[i].dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(
                                if (i <= level) AppColors.primary
                                else colorResource(R.color.bg_color_eeeeee)
                            )
                    )
                }
            }
            AutoSizeText(
                text = androidx.compose.ui.platform.l2_2.J(level, LocalContext.current),
                modifier = Modifier.fillMaxWidth(1f).padding(top = 10.dp),
                softWrap = false,
                style = TextStyle(fontSize = 26.sp, fontFamily = AppFonts.heavy, textAlign = TextAlign.Center)
            )
        }
        // Together with the check in the minus button, this keeps the top level at 4, the last bar
        // index.
        PlusButton(level < 4) { onSelect(level + 1) }
        Spacer(modifier = Modifier.width(40.dp))
    }
}

/**
 * Draws one mark per page, with the current page as a 25dp by 6dp pill and the others as 6dp dots.
 * It redraws as pageState.currentPage changes.
 */
@Composable
fun PageIndicator(pageState: PagerState, count: Int) {
    Row(
        modifier = Modifier.padding(top = 11.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        for (i in 0 until count) {
            if (i == pageState.currentPage) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 1.5.dp)
                        .clip(RoundedCornerShape(50))
                        .background(AppColors.primary)
                        .height(6.dp)
                        .width(25.dp)
                )
            } else {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 1.5.dp)
                        .clip(CircleShape)
                        .background(colorResource(R.color.bg_color_EBEAEA))
                        .size(6.dp)
                )
            }
        }
    }
}

/**
 * Shows three fixed-width plan pages, each with a card and a selection button below it. A card tap
 * on the page already current reports onPlanChosen(page, false), while a tap on another page only
 * scrolls to it. The button reports onPlanChosen(index, true). The pager scrolls to planId
 * whenever that value changes.
 */
@Composable
fun PlanChoosePager(
    selectedIndex: Int,
    level: Int,
    plans: Map<Long, List<WorkoutPlanItem>>,
    planId: Int,
    onPlanSelected: (Long) -> Unit,
    onPlanChosen: (Int, Boolean) -> Unit
) {
    // Leading content padding in dp, recomputed from the scroll offset further down.
    val startPadding = remember { mutableFloatStateOf(20f) }
    // The page count is fixed at 3, matching the indicator count below and the page indices passed
    // to makeDayId.
    val pagerState = rememberPagerState(pageCount = { 3 })
    val scope = rememberCoroutineScope()

    HorizontalPager(
        state = pagerState,
        contentPadding = PaddingValues(start = startPadding.floatValue.dp, end = 20.dp),
        pageSize = PageSize.Fixed(285.dp),
        pageSpacing = 4.dp
    ) { page ->
        val selected = page == selectedIndex
        val context = LocalContext.current
        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                modifier = Modifier.fillMaxWidth(1f).then(
                    if (selected) Modifier.border(1.dp, AppColors.primary, RoundedCornerShape(24.dp))
                    else Modifier
                ),
                contentAlignment = Alignment.Center
            ) {
                // The number shown on the card comes from the level and the page's day id. The
                // items come from plans, keyed by the normalized day id, and a missing key gives
                // an empty list.
                val planDay = WorkoutPlans.getAdjustedPlanId(level, makeDayId(page))
                PlanCard(
                    planId = planDay,
                    selected = selected,
                    items = plans[normalizeDayId(makeDayId(page))] ?: emptyList(),
                    onSelect = onPlanSelected,
                    onClick = {
                        if (pagerState.currentPage == page) {
                            onPlanChosen(page, false)
                        } else {
                            // Uses the remembered scope because a click handler cannot suspend,
                            // animating the tapped page into the current position.
                            scope.launch { pagerState.animateScrollToPage(page) }
                        }
                    }
                )
            }
            PlanSelectionItem(page, selected) { index ->
                androidx.activity.t_2.O(context)
                onPlanChosen(index, true)
            }
        }
    }

    PageIndicator(pageState = pagerState, count = 3)

    LaunchedEffect(pagerState.currentPageOffsetFraction) {
        // Widens the leading padding as the pager leaves the first page
        val pageOffset = pagerState.currentPage + pagerState.currentPageOffsetFraction
        // lerp(24, 0, 1 - x) equals 24x, so the padding is 20 plus 24 times the offset clamped to
        // 0..1. That gives 20dp on page 0, 32dp halfway to page 1, and 44dp from page 1 onward.
        startPadding.floatValue = 20 + lerp(24f, 0f, 1f - abs(pageOffset).coerceIn(0f, 1f))
    }

    // Stays false until the first scroll to planId has run, so the page-change effect below skips
    // the change that scroll causes.
    var isScrollReady by remember { mutableStateOf(false) }
    LaunchedEffect(planId) {
        scope.launch {
            // planId is used directly as a page index of this three-page pager.
            pagerState.scrollToPage(planId)
            isScrollReady = true
        }
    }

    val context = LocalContext.current
    // Reruns on each change of the current page. Before the initial scroll has finished, it does
    // nothing.
    LaunchedEffect(pagerState.currentPage) {
        if (isScrollReady) {
            androidx.activity.t_2.O(context)
        }
    }

    // Gets the AdjustPlanViewModel and passes it, with the context and pager state, to
    // PlanChooseCollectEffect. Keyed on Unit, the effect starts once when the pager enters
    // composition and is cancelled when it leaves.
    val viewModel: AdjustPlanViewModel = viewModel()
    LaunchedEffect(Unit) {
        PlanChooseCollectEffect(viewModel, context, pagerState)
    }
}

/**
 * Emits a heading, the level chart and the intensity rows straight into the caller's Column, so
 * they stack in the scrolling body below the pager.
 */
@Composable
fun PlanDetails(
    level: Int,
    intensity: Int,
    onLevel: (Int) -> Unit,
    onIntensity: (Int) -> Unit
) {
    Text(
        text = stringResource(R.string.plan_detail),
        modifier = Modifier.padding(start = 23.dp, top = 20.dp),
        style = TextStyle(fontSize = 16.sp, fontFamily = AppFonts.bold)
    )
    LevelSelector(level, onLevel)
    IntensityOptions(intensity, onIntensity)
}

/**
 * Pinned to the bottom of the enclosing Box, with a white background and a divider so scrolled
 * content passes beneath it. The screen adds a 100dp spacer so the last rows can scroll clear of
 * it. Reset sits on the left and Save on the right, and each takes half the width.
 */
@Composable
fun BoxScope.ActionButtons(onReset: () -> Unit, onSave: () -> Unit) {
    Column(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .background(AppColors.white)
    ) {
        Divider(modifier = Modifier.fillMaxWidth(1f), color = AppColors.textDark.copy(alpha = 0.1f))
        Row(modifier = Modifier.fillMaxWidth(1f).padding(top = 10.dp, bottom = 14.dp)) {
            Box(
                modifier = Modifier
                    .padding(start = 20.dp)
                    .weight(1f)
                    .height(60.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .border(
                        0.5.dp,
                        colorResource(R.color.color_202641).copy(alpha = 0.5f),
                        RoundedCornerShape(16.dp)
                    )
                    .background(AppColors.white)
                    .clickable { onReset() },
                contentAlignment = Alignment.Center
            ) {
                AutoSizeText(
                    text = stringResource(R.string.action_reset),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colorResource(R.color.color_202641),
                    softWrap = false,
                    style = TextStyle(fontSize = 18.sp, fontFamily = AppFonts.semiBold)
                )
            }
            Spacer(modifier = Modifier.width(24.dp))
            PrimaryButton(
                Modifier
                    .padding(end = 20.dp)
                    .weight(1f)
                    .height(60.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(AppColors.primary),
                stringResource(R.string.save),
                AppColors.white
            ) { onSave() }
        }
    }
}

/**
 * Draws a plan card with its number at the top left and one clickable line per item below it.
 * Tapping the card calls onClick with no ripple. Tapping an item starts LaunchCycleJob with the
 * card's scope, context, onSelect, planId and the loading flag.
 */
@Composable
fun PlanCard(
    planId: Long,
    selected: Boolean,
    items: List<WorkoutPlanItem>,
    onSelect: (Long) -> Unit,
    onClick: () -> Unit
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // One flag per card, handed to the job of every item on that card.
    val loading = remember { mutableStateOf(false) }
    ConstraintLayout(
        modifier = Modifier
            .padding(horizontal = 5.dp, vertical = 5.dp)
            .fillMaxWidth()
            .heightIn(min = 207.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(if (selected) AppColors.primary else colorResource(R.color.bg_color_f3f3fa))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick() }
    ) {
        // The item column is constrained below the number, so its position follows that text's
        // height.
        val (dayText, itemColumn) = createRefs()
        Text(
            text = planId.toString(),
            modifier = Modifier.constrainAs(dayText) {
                top.linkTo(parent.top, margin = 16.dp)
                start.linkTo(parent.start, margin = 16.dp)
            },
            color = if (selected) AppColors.white else AppColors.textDark
        )
        Column(
            modifier = Modifier.constrainAs(itemColumn) {
                top.linkTo(dayText.bottom, margin = 8.dp)
                start.linkTo(parent.start, margin = 16.dp)
            }
        ) {
            items.forEach { item ->
                Text(
                    text = item.toString(),
                    // Asks whether to restart the plan; yes records the day's time and selects it
                    modifier = Modifier.clickable(onClick = LaunchCycleJob(scope, context, onSelect, planId, loading)),
                    color = if (selected) AppColors.white else AppColors.textDark
                )
            }
        }
    }
}

/**
 * Draws the button under each page. The selected page shows a check icon and the selected text at
 * 18sp in half-transparent white. Other pages show the change text at 16sp. Only the unselected
 * form is clickable, and it reports its own index.
 */
@Composable
fun PlanSelectionItem(index: Int, selected: Boolean, onClick: (Int) -> Unit) {
    val background = if (selected) AppColors.primary else colorResource(R.color.bg_color_f3f3fa)
    val textColor = if (selected) AppColors.white.copy(alpha = 0.5f) else AppColors.textDark
    val text = if (selected) {
        stringResource(R.string.selected)
    } else {
        stringResource(R.string.change_to_this_plan)
    }
    val fontSize = (if (selected) 18 else 16).sp
    Row(
        modifier = Modifier
            .padding(5.dp)
            .fillMaxWidth()
            .height(60.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(background)
            .then(
                // The selected plan cannot be chosen again
                if (selected) {
                    Modifier
                } else {
                    // The interaction source is remembered only in this branch, so it is created
                    // when a page becomes unselected and dropped when it becomes selected.
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onClick(index) }
                }
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (selected) {
            ColoredIcon(
                painterResource(R.drawable.icon_check_circle),
                Modifier.size(22.dp),
                AppColors.white.copy(alpha = 0.5f)
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
        Text(
            text = text,
            color = textColor,
            style = TextStyle(fontSize = fontSize, fontFamily = AppFonts.semiBold)
        )
    }
}

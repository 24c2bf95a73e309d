/*
 * Renders a workout plan screen: a header with the plan title, a percentage and progress bar and a
 * close button, then a scrolling list of day cards grouped into weeks of seven, with one extra
 * item once the plan is completed. PlanScreenWithViewModel collects the view model's flows and
 * passes plain values to MainPlanScreen. MainPlanScreen splits dayPlan.exercises into chunks of
 * seven and emits a header item for each chunk, followed by a WeekCard for each entry. A counter
 * flow from WorkoutInfoHelper is passed to every WeekCard so each card recomputes its figures when
 * the counter changes. PlanCompletionContent lays out a finished-plan card with a restart action
 * and, for plans with fewer than 84 entries, a continue action.
 */
package app.plan2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import app.datastore.GuideStore
import app.helper.formatPercent
import app.helper.sumActionTime
import app.log.Logger2
import theme.AppColors
import theme.AppTextStyles
import app.widget.IconText
import app.workout3.DayCalc
import app.workout3.WorkoutInfoHelper
import app.workout3.WorkoutPlans
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * Connects the view model to MainPlanScreen and wraps the result in a Surface. Every callback is
 * passed through unchanged.
 */
@Composable
fun PlanScreenWithViewModel(
    viewModel: MainPlanViewModel = viewModel(),
    onSelect: (Int, Boolean, Boolean) -> Unit,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onDismiss: () -> Unit
) {
    // dayPlan is collected without an initial value, so it must be a StateFlow that already holds
    // a plan.
    val planState = viewModel.dayPlan.collectAsState().value
    // states is collected with an empty list as its first value, so the screen can draw before the
    // first emission. An empty list triggers no loading scroll.
    val exerciseState = viewModel.states.collectAsState(initial = emptyList()).value

    Surface {
        MainPlanScreen(
            dayPlan = planState,
            states = exerciseState,
            onSelect = onSelect,
            onPrimary = onPrimary,
            onSecondary = onSecondary,
            onDismiss = onDismiss
        )
    }
}

/**
 * Stateless layout driven by dayPlan and states. onPrimary is wired to the close button.
 * onSecondary and onDismiss are used only by the completion item, and onSelect only by the day
 * cards.
 */
@Composable
fun MainPlanScreen(
    dayPlan: DayPlan,
    states: List<LoadState>,
    onSelect: (Int, Boolean, Boolean) -> Unit,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onDismiss: () -> Unit
) {
    val workout = dayPlan.workout

    Column(modifier = Modifier.fillMaxSize()) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (title, progressRow, button) = createRefs()
            // With no workout the title is blank. Otherwise the week count is the exercise count
            // divided by 7 with integer division, so 30 exercises gives 4.
            val planName = if (workout == null) {
                ""
            } else {
                stringResource(R.string.x_weeks, (dayPlan.exercises.size / 7).toString())
                WorkoutPlans.getPlanTitleWithWeeks(LocalContext.current, workout.timestamp, dayPlan.exercises.size / 7)
            }
            Text(
                text = planName,
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(parent.start, 18.dp)
                    top.linkTo(parent.top, 15.dp)
                    // The title takes 80% of the width so it does not run under the close button
                    // pinned at the top end.
                    width = Dimension.percent(0.8f)
                },
                color = AppColors.textPrimary,
                style = AppTextStyles.titleStyle.copy(fontSize = 24.sp)
            )
            Row(
                modifier = Modifier.constrainAs(progressRow) {
                    top.linkTo(title.bottom, 9.dp)
                    // A bias of 0 keeps the 50%-wide progress row flush against the start margin
                    // instead of centering it.
                    linkTo(parent.start, parent.end, startMargin = 18.dp, bias = 0f)
                    width = Dimension.percent(0.5f)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = formatPercent(LocalContext.current, dayPlan.progress),
                    style = AppTextStyles.boldStyle.copy(fontSize = 16.sp)
                )
                // LinearProgressIndicator expects progress in 0f..1f. formatPercent receives the
                // same value for the label beside it.
                LinearProgressIndicator(
                    progress = dayPlan.progress,
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .height(5.dp),
                    color = AppColors.primary,
                    backgroundColor = colorResource(R.color.bg_color_f5f5f5)
                )
            }
            IconButton(
                onClick = { onPrimary() },
                modifier = Modifier.constrainAs(button) {
                    top.linkTo(parent.top, 5.dp)
                    end.linkTo(parent.end, 5.dp)
                }
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
            // Added only when t_2.p() is true. It builds a red label from t_2.n strings, the
            // workout timestamp and the GuideStore count, closes it with "]", and places it under
            // the close button.
            if (androidx.activity.t_2.p()) {
                val count = GuideStore.instance.countFlow().collectAsState(initial = 0).value
                val debugText = androidx.activity.t_2.n("", "") + dayPlan.workout?.timestamp +
                    androidx.activity.t_2.n("", "") + count + "]"
                val debugRef = createRef()
                Text(
                    text = debugText,
                    modifier = Modifier.constrainAs(debugRef) {
                        end.linkTo(parent.end)
                        top.linkTo(button.bottom)
                    },
                    color = Color.Red
                )
            }
        }

        val listState = rememberLazyListState()

        // Keyed on the states list, so it reruns on each new list. It jumps back to the top once
        // for every Loading entry the list contains.
        LaunchedEffect(states) {
            for (state in states) {
                if (state is LoadState.Loading) {
                    listState.scrollToItem(0)
                }
            }
        }

        val currentDay = dayPlan.currentDay
        // Keyed on currentDay alone, so it reruns only when the day changes, not on other plan
        // updates.
        LaunchedEffect(currentDay) {
            Logger2.debug(androidx.activity.t_2.n("", "") + currentDay)
            // Every week starts with a header item, so the list index is shifted by the week count
            val target = if (currentDay >= 0) (currentDay + 1) / 7 + currentDay else 0
            listState.scrollToItem(target)
        }

        // Each WeekCard reads this value through its onChange lambda during composition. A new
        // counter emission therefore changes the key of that card's LaunchedEffect.
        val dayState = WorkoutInfoHelper.counterFlow.collectAsState(initial = 0)

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 25.dp),
            state = listState,
            contentPadding = PaddingValues(bottom = 30.dp)
        ) {
            // The last chunk can be shorter than seven, so 30 exercises give chunks of 7, 7, 7, 7
            // and 2. With no exercises the list holds no day items at all.
            val weekCards = dayPlan.exercises.chunked(7)
            weekCards.forEachIndexed { weekIndex, weekList ->
                item(content = ToolbarContentLambda(weekIndex).content)
                items(weekList) { week ->
                    WeekCard(
                        planId = workout?.timestamp ?: 0L,
                        week = week,
                        onChange = { dayState.value },
                        index = currentDay,
                        onSelect = onSelect
                    )
                }
            }
            // The completion item is appended after the last week only when the plan is completed.
            if (dayPlan.completed) {
                item(content = ComposeRowLambda(dayPlan, onSecondary, onDismiss, 0).item)
            }
        }
    }

    val workoutId = workout?.timestamp
    val context = LocalContext.current
    // Keyed on the workout timestamp. DayCalc.sessionKey runs once per distinct id, and only for
    // positive ids, so a null or zero timestamp skips it.
    LaunchedEffect(workoutId) {
        if (workoutId != null && workoutId > 0L) {
            DayCalc.sessionKey(context, dayPlan)
        }
    }
}

/**
 * index is zero-based: the title shows index + 1. It also indexes WorkoutPlans.weekTips directly,
 * so it must be below that list's size or the lookup throws.
 */
@Composable
fun WeekHeader(index: Int) {
    Column(
        modifier = Modifier
            .padding(start = 18.dp, top = if (index > 0) 12.dp else 0.dp, end = 18.dp)
            .fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.week_index, (index + 1).toString()),
            color = AppColors.textPrimary,
            style = AppTextStyles.boldStyle.copy(fontSize = 20.sp)
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = stringResource(WorkoutPlans.weekTips[index]),
            color = AppColors.textPrimary,
            style = AppTextStyles.regularStyle.copy(fontSize = 14.sp)
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Draws one day card. The card gets a border when its page equals the current day index, and
 * tapping the detail text reports the page, whether it is current and whether its offset has
 * reached 100.
 */
@Composable
fun WeekCard(
    planId: Long,
    week: ActionListState,
    onChange: () -> Any?,
    index: Int,
    onSelect: (Int, Boolean, Boolean) -> Unit
) {
    // Remembered without a key, so the pair is built once per card. After that it changes only
    // through the effect below, not when a new week value arrives.
    val progressState = remember {
        mutableStateOf(Pair(week.actions.size, sumActionTime(week.actions)))
    }
    val context = LocalContext.current
    // The key is whatever onChange returns, here the shared counter. Each new value recomputes the
    // action count and the summed action time.
    LaunchedEffect(onChange()) {
        progressState.value = Pair(week.actions.size, sumActionTime(week.actions))
    }
    val isCurrent = week.page == index
    // offset is treated as a percentage, so 100 or more counts as completed.
    val isCompleted = week.offset >= 100
    val shape = RoundedCornerShape(26.dp)
    val currentBorder = Modifier.border(1.5.dp, AppColors.textPrimary, shape)
    ConstraintLayout(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 7.dp)
            .fillMaxWidth()
            .clip(shape)
            .then(if (isCurrent) currentBorder else Modifier)
    ) {
        val (dayRef, detailRef) = createRefs()
        Text(
            text = (week.page + 1).toString(),
            modifier = Modifier.constrainAs(dayRef) {
                start.linkTo(parent.start, 16.dp)
                top.linkTo(parent.top, 16.dp)
            }
        )
        Text(
            text = "${progressState.value.first} · ${week.offset}%",
            modifier = Modifier
                .constrainAs(detailRef) {
                    start.linkTo(dayRef.end, 8.dp)
                    top.linkTo(dayRef.top)
                }
                .clickable { onSelect(week.page, isCurrent, isCompleted) }
        )
    }
}

/**
 * Finished-plan card. onPrimary is wired to the restart image and onSecondary to the continue
 * image.
 */
@Composable
fun PlanCompletionContent(
    dayPlan: DayPlan,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(start = 18.dp, top = 11.dp, end = 18.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(colorResource(R.color.bg_color_f8f8fb))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.img_coach_white),
                contentDescription = null,
                modifier = Modifier.size(56.dp)
            )
            Column(
                modifier = Modifier
                    .padding(start = 20.dp)
                    .weight(1f)
            ) {
                IconText(
                    text = stringResource(R.string.great_job),
                    icon = painterResource(R.drawable.icon_plan_clap),
                    iconSize = 24.sp,
                    style = AppTextStyles.boldStyle.copy(fontSize = 24.sp)
                )
                Text(
                    text = stringResource(R.string.you_finished_plan),
                    modifier = Modifier.padding(top = 7.dp),
                    color = AppColors.textPrimary.copy(alpha = 0.7f),
                    style = AppTextStyles.regularStyle.copy(fontSize = 14.sp)
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 26.dp,
                    top = 14.dp,
                    end = 32.dp,
                    bottom = if (dayPlan.exercises.size < 84) 0.dp else 23.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .padding(end = 10.dp)
                    .weight(1f)
            ) {
                Text(
                    text = stringResource(R.string.restart),
                    style = AppTextStyles.boldStyle.copy(fontSize = 18.sp)
                )
                Text(
                    text = stringResource(R.string.challenge_again_from_day1),
                    modifier = Modifier.padding(top = 4.dp),
                    color = AppColors.textPrimary.copy(alpha = 0.7f),
                    style = AppTextStyles.regularStyle.copy(fontSize = 14.sp)
                )
            }
            Image(
                painter = painterResource(R.drawable.icon_plan_restart_blue),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable { onPrimary() }
            )
        }
        // Shown only for plans with fewer than 84 entries, and it uses the same test as the
        // padding above.
        if (dayPlan.exercises.size < 84) {
            Divider(
                modifier = Modifier
                    .padding(start = 27.5.dp, top = 15.dp, end = 35.5.dp)
                    .fillMaxWidth(),
                color = colorResource(R.color.bg_color_4E4E4E).copy(alpha = 0.1f)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 26.dp, top = 20.dp, end = 32.dp, bottom = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .weight(1f)
                ) {
                    Text(
                        text = stringResource(R.string.or_continue_with),
                        style = AppTextStyles.boldStyle.copy(fontSize = 18.sp)
                    )
                    val weeks = dayPlan.exercises.size / 7
                    // The range starts after the current week count. For example, 56 exercises
                    // give 8 weeks and the text "9~12".
                    Text(
                        text = stringResource(R.string.go_ahead_to_more_weeks, "${weeks + 1}~${weeks + 4}"),
                        modifier = Modifier.padding(top = 4.dp),
                        color = AppColors.textPrimary.copy(alpha = 0.7f),
                        style = AppTextStyles.regularStyle.copy(fontSize = 14.sp)
                    )
                }
                Image(
                    painter = painterResource(R.drawable.icon_plan_continue),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .clickable { onSecondary() }
                )
            }
        }
    }
}

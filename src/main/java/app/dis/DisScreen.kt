/*
 * Builds the Discover screen. It shows an optional recent-workout card, a scrolling row of
 * category icons, and titled horizontal rows of exercise cards, all driven by a DisScreenState.
 * Every user action goes out through the nullable CourseListener as onItemSelected, onPaused or
 * onStepChanged, so a null listener makes the screen display-only. DisScreenContent collects
 * WorkoutInfoHelper.counterFlow and hands each DisItemLayout a lambda that reads it. Each card
 * keys a LaunchedEffect on that value, so every new counter value reruns DisItemProgressLoader and
 * rewrites the card's duration and kcal pair.
 */
package app.dis

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.l2_2
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.history.WorkoutRecord
import theme.AppColors
import theme.AppTypography
import app.widget.AutoSizeText
import app.widget.TextResize
import app.workout3.WorkoutInfoHelper
import app.workout3.WorkoutPlans
import kotlinx.coroutines.launch
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.ScreenTopSpace

@Composable
fun DisItemLayout(
    weight: Dp = 262.dp,
    fontSize: TextUnit = 18.sp,
    selectedId: Int,
    exercise: ExerciseItem,
    selected: () -> Int,
    listener: CourseListener?,
) {
    val context = LocalContext.current

    // Seeded once from exercise.duration and exercise.calories. With no key, remember keeps this
    // state across recompositions, and after that only DisItemProgressLoader writes to it.
    val progressState = remember {
        mutableStateOf(Pair(exercise.duration, exercise.calories))
    }
    // Reload the progress whenever the refresh key changes
    LaunchedEffect(selected()) {
        // The loader takes the kcal currently held in progressState as input to
        // WorkoutInfoHelper.computeStats. After the first load, later reruns therefore start from
        // the computed kcal rather than exercise.calories. When
        // WorkoutPlans.getExerciseGroupCode(exercise.id) is zero or below, the loader returns and
        // the seeded values stay shown.
        DisItemProgressLoader(exercise, context, progressState).load()
    }

    Box {
        Column(
            modifier = Modifier
                .width(weight)
                .height(IntrinsicSize.Min)
        ) {
            // An imageRes of 0 falls back to R.drawable.img_plan_index. A tap reports the section
            // id (selectedId) together with the exercise id.
            Image(
                painter = painterResource(id = if (exercise.imageRes == 0) R.drawable.img_plan_index else exercise.imageRes),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(152.dp)
                    .clickable { listener?.onItemSelected(selectedId, exercise.id) },
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(13.dp))

            // Exercises tagged 1000 show their localized titleRes string. All others use
            // exercise.describe(context).
            val description = if (exercise.tags.contains(1000)) {
                stringResource(id = exercise.titleRes)
            } else exercise.describe(context)

            Text(
                text = description,
                style = AppTypography.title.copy(fontSize = fontSize)
            )

            Spacer(modifier = Modifier.height(5.dp))

            // Only an empty subtitle shows progress. The progressState pair fills the x_min_x_kcal
            // format, with the first value passed through l2_2.C, so this text changes whenever
            // the loader writes new values.
            val subText = if (exercise.subtitle.isEmpty()) {
                stringResource(
                    id = R.string.x_min_x_kcal,
                    l2_2.C(context, false, progressState.value.first),
                    progressState.value.second
                )
            } else exercise.subtitle

            Text(
                text = subText,
                color = AppColors.textPrimary.copy(alpha = 0.6f),
                style = AppTypography.body.copy(fontSize = 16.sp)
            )
        }

        // The finish badge needs both conditions: the card must be in the section whose id is
        // 1000, and the exercise must be completed. Because padding comes after size(34.dp), the
        // drawable gets 34 - 14 = 20dp in each direction, placed at the bottom-start of the 34dp
        // box.
        if (selectedId == 1000 && exercise.completed) {
            Image(
                painter = painterResource(id = R.drawable.icon_course_finish),
                contentDescription = null,
                modifier = Modifier
                    .size(34.dp, 34.dp)
                    .padding(top = 14.dp, end = 14.dp)
                    .align(Alignment.TopEnd)
            )
        }
    }
}

@Composable
fun SectionHeader(
    title: String,
    showViewAll: Boolean = true,
    refresh: (() -> Unit)?,
) {
    // Spacing depends on whether the link is present. With the "view all" link it is 15dp above
    // and 12dp below; without it, 24dp above and 28dp below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 18.dp,
                top = if (showViewAll) 15.dp else 24.dp,
                end = 12.dp,
                bottom = if (showViewAll) 12.dp else 28.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight(1f) lets the link keep its natural width, while the title takes the rest of
        // the row. Long titles wrap to two lines and then shrink, down to 10sp.
        AutoSizeText(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(end = 10.dp),
            maxLines = 2,
            style = AppTypography.headline.copy(fontSize = 20.sp),
            resize = TextResize.Shrink(minFontSize = 10.sp)
        )

        // The click calls refresh only when it is non-null, so a header given null shows a link
        // that does nothing.
        if (showViewAll) {
            Row(
                modifier = Modifier
                    .clickable { refresh?.invoke() }
                    .padding(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.view_all),
                    color = AppColors.accent,
                    style = AppTypography.body.copy(fontSize = 16.sp)
                )
            }
        }
    }
}

@Composable
fun DisScreenContent(content: DisScreenState, listener: CourseListener?) {
    Surface {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 15.dp)
        ) {
            val context = LocalContext.current
            // Starts at 0 until counterFlow emits. Its value is read only inside the lambdas given
            // to DisItemLayout.
            val refreshState = WorkoutInfoHelper.counterFlow.collectAsState(initial = 0)
            ScreenTopSpace()

            Text(
                text = stringResource(id = R.string.discover),
                modifier = Modifier.padding(start = 18.dp, bottom = 10.dp),
                style = AppTypography.headline.copy(fontSize = 24.sp)
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(modifier = Modifier.height(10.dp))

                // Copying into a local lets the null check smart-cast it to a non-null
                // WorkoutRecord for RecentItem.
                val recent = content.recent
                if (recent != null) {
                    RecentItem(Modifier.padding(horizontal = 18.dp), listener, recent, content.recentIndex)
                    // The focus-area header appears only when a recent record exists. It has no
                    // link and no refresh callback.
                    SectionHeader(stringResource(id = R.string.focus_area), false, null)
                }

                // Category icons scroll sideways as one row with 18dp between them. Each icon
                // opens its category through onPaused.
                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState())
                        .padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(18.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    content.categories.forEach { item ->
                        DisCategoryItem(item, listener)
                    }
                }

                // Each section's first value does three jobs: it resolves the title through
                // ListUtils.describe, it is sent by "view all" through onPaused, and it becomes
                // selectedId on every card in the row.
                content.sections.forEach { section ->
                    SectionHeader(
                        title = ListUtils.describe(section.first, context),
                        refresh = { listener?.onPaused(section.first) }
                    )

                    // Each section row calls rememberScrollState inside the loop, so every row
                    // keeps its own horizontal scroll position.
                    Row(
                        modifier = Modifier
                            .horizontalScroll(rememberScrollState())
                            .padding(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Passing selected as a lambda moves the refreshState read into
                        // DisItemLayout. A counter change then recomposes each card and restarts
                        // its LaunchedEffect.
                        section.second.forEach { exercise ->
                            DisItemLayout(
                                selectedId = section.first,
                                exercise = exercise,
                                selected = { refreshState.value },
                                listener = listener
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(6.dp))
                }

                Spacer(modifier = Modifier.height(60.dp))
            }
        }
    }
}

/**
 * Tapping the icon sends categoryId through onPaused, the same callback a section's "view all"
 * uses with its section id.
 */
@Composable
fun DisCategoryItem(
    item: CategoryItem,
    listener: CourseListener?
) {
    val context = LocalContext.current
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = item.iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                .clip(CircleShape)
                .clickable { listener?.onPaused(item.categoryId) }
        )

        // The label is capped at 80dp to match the icon width. It shrinks toward 10sp and then
        // ellipsizes beyond two lines.
        AutoSizeText(
            text = ListUtils.describe(item.categoryId, context),
            modifier = Modifier
                .widthIn(max = 80.dp)
                .padding(top = 10.dp),
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = AppTypography.body.copy(fontSize = 18.sp),
            resize = TextResize.Shrink(minFontSize = 10.sp, ellipsize = true)
        )
    }
}

@Composable
fun RecentItem(modifier: Modifier, listener: CourseListener?, record: WorkoutRecord, selected: Int) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // When l2_2.H(record.planType) is true, the card gets no click handler. The same call is
    // checked again at the arrow icon, so a locked card also shows no arrow.
    val locked = l2_2.H(record.planType)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(colorResource(id = R.color.color_f0f5f8).copy(alpha = 0.5f))
            .then(
                if (locked) Modifier
                else Modifier.clickable {
                    // The launch uses the composition's coroutine scope, so the coroutine is
                    // cancelled if RecentItem leaves the composition.
                    scope.launch { listener?.onItemSelected(record.planType, record.workoutId) }
                }
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 17.dp, end = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.recent),
                modifier = Modifier.weight(1f),
                style = AppTypography.headline.copy(fontSize = 18.sp)
            )

            Text(
                text = stringResource(id = R.string.view_all),
                modifier = Modifier
                    .clickable { listener?.onStepChanged(0) }
                    .padding(6.dp),
                color = AppColors.accent,
                style = AppTypography.body.copy(fontSize = 16.sp)
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 22.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The adjusted plan id, built from recentIndex and workoutId, is used only to pick the
            // thumbnail. The title below is looked up from record.workoutId directly.
            val planId = WorkoutPlans.getAdjustedPlanId(selected, record.workoutId)
            Image(
                painter = painterResource(id = WorkoutPlans.getPlanImageRes(record.planType, planId)),
                contentDescription = null,
                modifier = Modifier
                    .size(54.dp)
                    .clip(RoundedCornerShape(12.dp))
            )

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 13.dp)
            ) {
                Text(
                    text = WorkoutPlans.getPlanTitle(context, record.workoutId),
                    style = AppTypography.title.copy(fontSize = 16.sp)
                )

                Spacer(modifier = Modifier.height(7.dp))

                Text(
                    text = WorkoutPlans.getRecordLabel(context, record),
                    color = AppColors.textPrimary.copy(alpha = 0.6f),
                    style = AppTypography.body.copy(fontSize = 16.sp)
                )
            }

            if (!l2_2.H(record.planType)) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_dis_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = AppColors.textPrimary.copy(alpha = 0.3f)
                )
            }
        }
    }
}

/*
 * Builds the workout result screen in layers: a faded square finish image at the back, a scrolling
 * column with the header and a feel picker, a finish button pinned to the bottom, and a cheer
 * overlay. WorkoutResultScreen creates one MutableTransitionState, passes it into ResultHeader,
 * and starts it hidden. When the result is freshly finished, a LaunchedEffect plays a sound, shows
 * the overlay, logs an event and sets the state visible. That reveals the stats, feel row and
 * button with entries delayed 0, 100 and 200 ms. Feel and finish taps go out through SaveListener.
 */
package app.workout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import app.dis.CourseCatalog
import app.workout4.ActionManager
import plan.dayStartId
import plan.finishedCount
import app.helper.normalizeDayId as planKey
import app.tts.SoundManager
import workout.storage.DecimalRounder
import theme.AppColors
import theme.AppTextStyles
import app.util2.AppUtils
import util.ListUtils
import androidx.activity.ActivityHelpers.Companion.decodeString
import androidx.activity.ActivityHelpers.Companion.logEvent
import analytics.AnalyticsReporter.logEvent as logRemoteEvent
import alvinia.weightloss.loseweight.loseweightapp.R
import widget.AutoSizeText
import app.slider.StyledTextButton
import widget.TextSizeConfig
import widget.TextSizeStep
import app.slider.PainterIcon as TintedIcon
import app.workout3.EventHelper
import app.workout3.WorkoutPlans
import java.util.Locale

/**
 * 锻炼结果页顶部：完成标题、计划信息和统计数据
 */
@Composable
fun ResultHeader(
    result: LayoutNode,
    visibleState: MutableTransitionState<Boolean>
) {
    val workoutId = result.workoutId
    // This is a vertical offset in dp shared by two blocks. The title uses its negative and the
    // plan details use it as is. Both start 20 dp away, above and below, and meet at 0 when
    // ResultHeaderEffect animates it down.
    val titleOffset = remember { mutableStateOf(20f) }
    // This alpha covers both the title and the plan details. It stays 0 until ResultHeaderEffect
    // animates it to 1, which happens only when justFinished is true.
    val contentAlpha = remember { mutableStateOf(0f) }
    // The height is the width divided by 0.9, so 360 dp wide gives 400 dp tall. The two weighted
    // spacers split the leftover height 136:56, about 71% above the title block and 29% below it.
    Column(Modifier.fillMaxWidth(1f).aspectRatio(0.9f)) {
        Spacer(Modifier.weight(136f, true))
        Column(
            Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Locale.ROOT keeps upper-casing free of locale-specific rules such as the Turkish
            // dotted i.
            val title = stringResource(R.string.workouts_finished).uppercase(Locale.ROOT)
            // AutoSizeText gets 80% of the width and at most two lines, starting from a 40 sp bold
            // centred style.
            AutoSizeText(
                text = title,
                modifier = Modifier
                    .offset(y = (-titleOffset.value).dp)
                    .alpha(contentAlpha.value)
                    .fillMaxWidth(0.8f),
                maxLines = 2,
                style = AppTextStyles.bold.copy(fontSize = 40.sp, textAlign = TextAlign.Center),
                sizeConfig = TextSizeConfig(step = TextSizeStep(0))
            )
            Spacer(Modifier.height(8.dp))
            Column(
                Modifier
                    .offset(y = titleOffset.value.dp)
                    .alpha(contentAlpha.value)
                    .padding(horizontal = 15.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The day line appears only for workouts AppUtils treats as long. dayIndex is
                // zero-based, so index 0 is shown as day 1.
                if (AppUtils.isLongDuration(workoutId)) {
                    val dayText = stringResource(R.string.day_index, (result.dayIndex + 1).toString())
                        .uppercase(Locale.ROOT)
                    Text(
                        dayText,
                        style = AppTextStyles.bold.copy(fontSize = 26.sp, textAlign = TextAlign.Center)
                    )
                }
                // The context is read during composition because both loadDays and the plan title
                // lookup need it.
                val context = LocalContext.current
                // The plan's weeks, from its days (the plan screen's count)
                val count = finishedCount(ActionManager.loadDays(context, planKey(workoutId)))
                // The counted value is passed in so the plan title can carry its week count.
                val planTitle = WorkoutPlans.getPlanTitleWithWeeks(context, workoutId, count)
                Text(
                    planTitle,
                    style = AppTextStyles.regular.copy(fontSize = 16.sp, textAlign = TextAlign.Center)
                )
            }
        }
        Spacer(Modifier.weight(56f, true))
        // ResultHeaderEffect is the effect block, keyed on justFinished, so it restarts only when
        // that flag changes. With the flag false it launches nothing, and the offset and alpha
        // keep their start values of 20 and 0.
        LaunchedEffect(result.justFinished, ResultHeaderEffect(result, titleOffset, contentAlpha))
        // EnterTransition.None leaves the container itself unanimated, so only the child's
        // animateEnterExit plays. Visibility comes from the shared contentState.
        AnimatedVisibility(visibleState = visibleState, enter = EnterTransition.None) {
            Column(
                Modifier.animateEnterExit(
                    enter = slideInVertically(tween(300, 0, LinearEasing)) { it / 2 } +
                        fadeIn(tween(300, 0, LinearEasing))
                )
            ) {
                Row(
                    Modifier.fillMaxWidth(1f).padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each stat column stacks a 30 sp bold value over a half-transparent 16 sp
                    // label.
                    Column {
                        Text(
                            result.exerciseCount.toString(),
                            maxLines = 1,
                            style = AppTextStyles.bold.copy(fontSize = 30.sp)
                        )
                        Text(
                            stringResource(R.string.td_exercise),
                            Modifier.padding(top = 5.dp),
                            color = AppColors.textColor.copy(alpha = 0.5f),
                            maxLines = 1,
                            style = AppTextStyles.regular.copy(fontSize = 16.sp)
                        )
                    }
                    Spacer(Modifier.width(10.dp))
                    Column {
                        // Calories go through DecimalRounder.round with argument 1 before display.
                        Text(
                            DecimalRounder.round(1, result.calories).toString(),
                            maxLines = 1,
                            style = AppTextStyles.bold.copy(fontSize = 30.sp)
                        )
                        Text(
                            stringResource(R.string.calories),
                            Modifier.padding(top = 5.dp),
                            color = AppColors.textColor.copy(alpha = 0.5f),
                            maxLines = 1,
                            style = AppTextStyles.regular.copy(fontSize = 16.sp)
                        )
                    }
                    Spacer(Modifier.width(10.dp))
                    Column {
                        Text(
                            ListUtils.formatDuration(result.exerciseTime + result.restTime),
                            maxLines = 1,
                            style = AppTextStyles.bold.copy(fontSize = 30.sp)
                        )
                        Text(
                            stringResource(R.string.duration),
                            Modifier.padding(top = 5.dp),
                            color = AppColors.textColor.copy(alpha = 0.5f),
                            maxLines = 1,
                            style = AppTextStyles.regular.copy(fontSize = 16.sp)
                        )
                    }
                }
                // A thin rule with 20 dp side insets separates the stats from the content below.
                Divider(
                    Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp).fillMaxWidth(),
                    color = colorResource(R.color.bg_color_102c2c2c)
                )
            }
        }
    }
}

/**
 * 锻炼结果页面
 */
@Composable
fun WorkoutResultScreen(
    result: LayoutNode,
    listener: SaveListener
) {
    Box(Modifier.fillMaxSize()) {
        // This background layer is a square box at 30% opacity, drawn first so the scrolling
        // content sits on top of it.
        Box(Modifier.alpha(0.3f).fillMaxWidth().aspectRatio(1f)) {
            val workoutId = result.workoutId
            // Short workouts show their own course picture. Every other workout picks a plan
            // finish image by the id its days start from.
            val finishImage = if (AppUtils.isShortDuration(workoutId)) {
                CourseCatalog.findCourseById(workoutId).imageRes
            } else {
                // 按计划起始 id 选择上肢、下肢或全身的完成图
                when (dayStartId(workoutId)) {
                    200100L -> R.drawable.img_finish_upper
                    300100L -> R.drawable.img_finish_lower
                    else -> R.drawable.img_finish_full
                }
            }
            Image(
                painterResource(finishImage),
                null,
                Modifier.fillMaxWidth(1f).aspectRatio(1f),
                contentScale = ContentScale.Crop
            )
            // The gradient covers the lower three quarters of the square, fading from transparent
            // to the primary colour so the picture blends into the page.
            Box(
                Modifier
                    .fillMaxWidth(1f)
                    .fillMaxHeight(0.75f)
                    .align(Alignment.BottomCenter)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, AppColors.primary)))
            )
        }
        // Both the current and the target value start false, so everything gated by this state is
        // hidden at first. The LaunchedEffect below sets the target to true, which drives all
        // three AnimatedVisibility blocks at once.
        val contentState = remember { MutableTransitionState(false).apply { targetState = false } }
        // The header and the feel section scroll together. The finish button is a sibling outside
        // this column, so it stays fixed.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            ResultHeader(result, contentState)
            // The feel is read once here. Each option is highlighted by comparing it with this
            // value.
            val feel = result.feel
            AnimatedVisibility(visibleState = contentState, enter = EnterTransition.None) {
                Column(
                    Modifier
                        .animateEnterExit(
                            enter = slideInVertically(tween(300, 100, LinearEasing)) { it / 2 } +
                                fadeIn(tween(300, 100, LinearEasing))
                        )
                        .fillMaxSize()
                ) {
                    Text(
                        stringResource(R.string.how_do_you_feel_with_quest),
                        Modifier.padding(start = 20.dp, top = 36.dp),
                        style = AppTextStyles.bold.copy(fontSize = 20.sp)
                    )
                    Row(
                        Modifier.padding(30.dp).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The highlight follows result.feel only. A tap just reports through
                        // listener.onFeel, and the ring moves only when a result with the new feel
                        // arrives.
                        FeelOption(
                            stringResource(R.string.feel_about_training_hard),
                            R.drawable.icon_feel_hard,
                            feel == RepeatMode.HARD
                        ) {
                            listener.onFeel(RepeatMode.HARD)
                        }
                        FeelOption(
                            stringResource(R.string.feel_about_training_just_right),
                            R.drawable.icon_feel_right,
                            feel == RepeatMode.JUST_RIGHT
                        ) {
                            listener.onFeel(RepeatMode.JUST_RIGHT)
                        }
                        FeelOption(
                            stringResource(R.string.feel_about_training_easy),
                            R.drawable.icon_feel_easy,
                            feel == RepeatMode.EASY
                        ) {
                            listener.onFeel(RepeatMode.EASY)
                        }
                    }
                    // The 84 dp bottom space keeps the feel row scrollable above the finish button
                    // that overlays the bottom.
                    Spacer(Modifier.height(84.dp))
                }
            }
        }
        // The context is read outside the AnimatedVisibility and captured by the button's click
        // lambda for onFinish.
        val context = LocalContext.current
        // The button is aligned to the bottom over the scroll area and uses the same contentState.
        // As the third entry it is delayed 200 ms, so the stats, feel row and button arrive 100 ms
        // apart.
        AnimatedVisibility(
            visibleState = contentState,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = EnterTransition.None
        ) {
            val finishText = stringResource(R.string.finish_button).uppercase(Locale.ROOT)
            StyledTextButton(
                modifier = Modifier
                    .animateEnterExit(
                        enter = slideInVertically(tween(300, 200, LinearEasing)) { it / 2 } +
                            fadeIn(tween(300, 200, LinearEasing))
                    )
                    .padding(24.dp),
                text = finishText,
                onClick = { listener.onFinish(result, context) }
            )
        }
        // The Lottie composition is requested only after this flips to true. A result that is not
        // freshly finished never loads the cheer animation.
        val showCheer = remember { mutableStateOf(false) }
        if (showCheer.value) {
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.cheer_flower))
            // The overlay is the last child of the Box, so it draws over the image, the content
            // and the button.
            LottieAnimation(
                composition = composition,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        // The effect is keyed on justFinished, and every step inside needs the flag to be true.
        LaunchedEffect(result.justFinished) {
            if (result.justFinished) {
                // 播放音效
                if (!SoundManager.soundMuted && !SoundManager.released) {
                    val soundIds = SoundManager.loadedSounds
                    if (soundIds.isNotEmpty()) {
                        val pool = SoundManager.soundPool
                        val soundId = soundIds[13]!!
                        val volume = SoundManager.soundEffectVolume
                        // Both channels get the same volume, with priority 1, no loop (0) and
                        // normal rate (1.0).
                        pool.play(soundId, volume, volume, 1, 0, 1.0f)
                    }
                }
                // The overlay and the reveal start in the same step, and the reveal then plays the
                // three staggered entries.
                showCheer.value = true
                contentState.targetState = true
                // One key is built from the day, the week and the workout id. It is sent to both
                // the local logEvent and AnalyticsReporter's logEvent, each under a name from
                // decodeString.
                val eventValue = EventHelper.buildEventKey(result.dayIndex, result.weekIndex, result.workoutId)
                logEvent(context, decodeString("", ""), eventValue)
                logRemoteEvent(context, decodeString("", ""), eventValue)
            }
        }
    }
}

/**
 * 训练感受选项
 */
@Composable
fun FeelOption(text: String, iconRes: Int, selected: Boolean, onClick: () -> Unit) {
    // This is a round button with its label underneath. Selection swaps the fill colour, adds a
    // border and adds a check badge.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box {
            // The clip comes before clickable, so the touch ripple stays inside the 64 dp circle.
            Surface(
                modifier = Modifier
                    .size(64.dp)
                    .align(Alignment.Center)
                    .clip(CircleShape)
                    .then(if (selected) Modifier.border(1.dp, AppColors.onPrimary, CircleShape) else Modifier)
                    .clickable { onClick() },
                color = if (selected) AppColors.primary else colorResource(R.color.color_f4f4f4)
            ) {
                Image(painter = painterResource(iconRes), contentDescription = null)
            }
            if (selected) {
                // The check badge is pinned to the top-right of the circle and tinted onPrimary.
                // It is present only while the option is selected.
                TintedIcon(
                    painterResource(R.drawable.icon_check_circle),
                    Modifier
                        .align(Alignment.TopEnd)
                        .size(16.dp)
                        .background(AppColors.primary)
                        .padding(1.dp)
                        .clip(CircleShape),
                    AppColors.onPrimary
                )
            }
        }
        Spacer(Modifier.height(10.dp))
        Text(
            text,
            color = AppColors.textColor.copy(alpha = 0.7f),
            style = AppTextStyles.regular.copy(fontSize = 16.sp)
        )
    }
}

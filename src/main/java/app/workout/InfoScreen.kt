/*
 * Shows a bottom-sheet style panel for one action: an animated frame preview, its name, an
 * adjustable duration and its instructions, with close and done controls layered on top. The
 * frames passed in are copied once into local state. When they lack type 3, a coroutine effect
 * first looks for them in WorkoutCache and otherwise downloads them, then writes the result back
 * into that state. Failed downloads swap the spinner for RetryContent, whose callback bumps a
 * counter that restarts the effect. Duration changes move in steps of 5 and are reported through
 * onDone, while taps on a disabled step go to onDown.
 */
package app.workout

import androidx.activity.t_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.data.vo.ActionFrames
import app.workout4.WorkoutCache
import app.download.downloadActionItem
import java.util.Locale
import kotlinx.coroutines.delay
import logging.debugLog
import theme.AppColors
import theme.AppTextStyles
import utils.isActionFramesAvailable as hasAllActionFrames
import alvinia.weightloss.loseweight.loseweightapp.R
import app.slider.PainterTextRow as MessageView
import app.slider.SelectableLabel as PrimaryButton

/**
 * Error view with a retry pill; it keeps no state of its own, so the caller decides what retrying
 * means through onRetry.
 */
@Composable
fun RetryContent(onRetry: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        MessageView(
            Modifier.fillMaxWidth(0.8f),
            stringResource(R.string.step2_load_failed_toast),
            painterResource(R.drawable.icon_expression_oops),
            18.sp,
            AppTextStyles.Regular.copy(fontSize = 16.sp, lineHeight = 20.sp, textAlign = TextAlign.Center)
        )
        // The clip comes before background and clickable, so both the fill and the press ripple
        // follow the 20dp rounded corners. widthIn(min = 126.dp) with wrapContentWidth lets the
        // pill grow with a longer translated label but never shrink below 126dp.
        Row(
            modifier = Modifier
                .padding(top = 14.dp)
                .widthIn(min = 126.dp)
                .wrapContentWidth()
                .height(36.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(AppColors.Primary)
                .clickable {
                    onRetry()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.icon_retry),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(17.dp)
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.retry),
                    modifier = Modifier.padding(start = 24.dp, end = 37.dp),
                    color = AppColors.Background,
                    style = AppTextStyles.Bold.copy(fontSize = 14.sp)
                )
            }
        }
    }
}


@Composable
fun InfoScreen(
    title: Int, name: String, description: String, frames: ActionFrames?, duration: Int,
    showFrames: Boolean = false, playing: Boolean = true, onDone: ((Int, Int) -> Unit)? = null,
    onDown: (() -> Unit)? = null, onUp: () -> Unit
) {
    // The state is remembered without a key, so it keeps whatever the effect last stored. A later
    // change to the frames argument alone does not replace it.
    val frameState = remember {
        mutableStateOf(frames)
    }
    // Recomputed on every recomposition, so writing frameState.value below flips isLoading and
    // removes the overlay once the loaded frames pass the type-3 check. A null frames value means
    // no loading and no fetch at all.
    val currentFrames = frameState.value
    // Frames are present but lack type 3, so they still have to be loaded
    val isLoading = currentFrames != null && !hasAllActionFrames(currentFrames, listOf(3))

    // showRetry picks between spinner and retry view. retry only serves as the LaunchedEffect key,
    // so each increment cancels and restarts the load.
    var showRetry by remember { mutableStateOf(false) }
    var retry by remember { mutableStateOf(0) }

    // Children of this Box draw in order, so the close icon and the done button are drawn over the
    // scrolling column. The sheet takes 90% of the available height.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(AppColors.Background)
            .fillMaxHeight(0.9f)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // The preview's height follows its width, for example 360dp wide gives about 258dp
            // tall. The gradient fades from the grey resource colour into the sheet background.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.3968254f)
                    .background(
                        Brush.verticalGradient(
                            listOf(colorResource(R.color.bg_color_DDE1E4), AppColors.Background)
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                ActionFramesPlayer(Modifier.clip(RoundedCornerShape(24.dp)), playing, frameState.value, "")
                // The overlay fills the preview box and sits above the player, so the spinner or
                // retry view covers the frames until loading ends.
                if (isLoading) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        if (showRetry) {
                            // Hiding the retry view first shows the spinner again while the
                            // restarted effect runs.
                            RetryContent {
                                showRetry = false
                                retry++
                            }
                        } else {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
            Text(
                text = name,
                modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
                style = AppTextStyles.Bold.copy(fontSize = 28.sp)
            )
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 27.dp, end = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count is seeded from duration only on first composition and then changes
                // only through the step buttons below.
                var count by remember { mutableStateOf(duration) }
                Text(
                    text = stringResource(R.string.duration).uppercase(Locale.ROOT),
                    modifier = Modifier.padding(),
                    color = AppColors.Primary,
                    style = AppTextStyles.Bold.copy(fontSize = 16.sp)
                )
                Spacer(modifier = Modifier.weight(1f))
                if (showFrames) {
                    // Lowering is allowed only while the result stays at least 5: 10 may drop to
                    // 5, but 5 may not drop to 0.
                    val enabled = count - 5 >= 5
                    val clickModifier = if (enabled) {
                        Modifier.clickable {
                            count -= 5
                            // The caller gets the value after the step, so two taps from 30 report
                            // 25 and then 20.
                            onDone?.invoke(title, count)
                        }
                    } else {
                        // A blocked step still takes the tap, but with no ripple, and only tells
                        // the caller through onDown. The count stays as it was.
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onDown?.invoke()
                        }
                    }
                    Image(
                        painter = painterResource(R.drawable.icon_plan_reduce),
                        contentDescription = null,
                        modifier = Modifier
                            .alpha(if (enabled) 1.0f else 0.5f)
                            .size(27.dp)
                            .then(clickModifier)
                    )
                }
                Text(
                    text = k1_2.s(count),
                    modifier = Modifier.padding(start = 20.dp, end = if (showFrames) 20.dp else 0.dp),
                    style = AppTextStyles.Bold.copy(fontSize = 24.sp)
                )
                if (showFrames) {
                    // Raising is allowed only while the result stays at most 300: 295 may rise to
                    // 300, but 300 may not go further.
                    val enabled = count + 5 <= 300
                    val clickModifier = if (enabled) {
                        Modifier.clickable {
                            count += 5
                            onDone?.invoke(title, count)
                        }
                    } else {
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onDown?.invoke()
                        }
                    }
                    Image(
                        painter = painterResource(R.drawable.icon_plan_increase),
                        contentDescription = null,
                        modifier = Modifier
                            .alpha(if (enabled) 1.0f else 0.5f)
                            .size(27.dp)
                            .then(clickModifier)
                    )
                }
            }
            Text(
                text = stringResource(R.string.instructions).uppercase(Locale.ROOT),
                modifier = Modifier.padding(start = 16.dp, top = 22.dp, end = 16.dp),
                color = AppColors.Primary,
                style = AppTextStyles.Bold.copy(fontSize = 16.sp)
            )
            Text(
                text = description,
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                style = AppTextStyles.Regular.copy(fontSize = 16.sp, lineHeight = 20.sp)
            )
            // The done button is aligned to the bottom of the outer Box and overlaps the column.
            // This trailing space lets the last instruction lines scroll up above it.
            Spacer(modifier = Modifier.height(134.dp))
        }
        IconButton(
            onClick = onUp,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(5.dp)
        ) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
        PrimaryButton(
            Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 24.dp, vertical = 15.dp),
            stringResource(R.string.done).uppercase(Locale.ROOT),
            onClick = onUp
        )

        // The effect runs once on first composition and again after each retry increment.
        // isLoading is read when the effect starts, so frames that are already complete skip all
        // work.
        LaunchedEffect(key1 = retry) {
            if (!isLoading) {
                return@LaunchedEffect
            }
            // Load existing frames
            val loadedFrames = WorkoutCache.findActionFrames(title, 3)

            if (loadedFrames != null) {
                frameState.value = loadedFrames
                return@LaunchedEffect
            }
            // Download if not available
            val downloadTask = downloadActionItem(title, listOf(3))
            // Writes the download task result to the debug log before its success flag is checked.
            debugLog(t_2.n("", "") + downloadTask + t_2.n("", "") + downloadTask)

            if (downloadTask.success) {
                // On success the frames are read again from WorkoutCache, this time without the
                // type argument, and replace the shown state.
                frameState.value = WorkoutCache.findActionFrames(title)
            } else {
                // The short pause keeps the spinner up briefly before the retry view replaces it.
                // Setting showRetry does not restart the effect, because only retry is its key.
                delay(300L)
                showRetry = true
            }
        }
    }
}

package alvinia.weightloss.loseweight.loseweightapp.doaction

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import alvinia.weightloss.loseweight.loseweightapp.R
import app.workout.ExerciseActions
import app.workout.GiveUpScreen
import app.workout.ScheduleConfig
import app.workout.ScreenContentLambda
import app.workout.ScreenContentLambdaC

/**
 * The exercise page: the ready countdown (status 0), the exercise with its time left and progress
 * (status 1; paused, status 3, the pause page), or the rest with its countdown (status 2); under it the previous,
 * pause and next buttons; the give-up page (status 4) in its place, and at the day's end the result page.
 */
@Composable
fun ExerciseScreen(state: ScheduleConfig, listener: ExerciseActions) {
    if (state.dayStatus == 4) return GiveUpScreen(state, listener)
    // Paused (status 3): the pause page, with restart, quit and resume
    if (state.dayStatus == 3) return ScreenContentLambda(state, listener)()
    // The workout is done: the result page, with how it felt and finish
    if (state.waiting) return ScreenContentLambdaC(state, listener)()
    val record = state.startWindow
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // The workout settings sheet
            TextButton(onClick = { listener.onShowSetting() }) { Text(stringResource(R.string.workout_settings)) }
            Icon(
                painterResource(R.drawable.icon_general_close),
                contentDescription = null,
                modifier = Modifier.size(24.dp).clickable { listener.onCloseClick() }
            )
        }
        Spacer(Modifier.weight(1f))
        when (state.dayStatus) {
            2 -> {
                Text(stringResource(R.string.rest), fontSize = 24.sp)
                Text(formatSeconds(state.timeoutSec), fontSize = 48.sp)
                Row {
                    TextButton(onClick = { listener.onAddRestTime() }) { Text(stringResource(R.string.wp_add_20s)) }
                    TextButton(onClick = { listener.onSkipClick() }) { Text(stringResource(R.string.wp_skip)) }
                }
            }
            1, 3 -> {
                Text(record.title, fontSize = 24.sp)
                val amount = if (state.limit > 0) formatSeconds(maxOf(state.limit - record.restSeconds, 0)) else record.label.orEmpty()
                Text(amount, fontSize = 48.sp)
                LinearProgressIndicator(
                    progress = state.ratio.toFloat().coerceIn(0f, 1f),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
                )
                if (state.dayStatus == 3) Text(stringResource(R.string.paused))
            }
            else -> {
                Text(stringResource(R.string.h6_ready_to_go), fontSize = 24.sp)
                Text(record.title)
                Text(state.maxRetries.toString(), fontSize = 48.sp)
            }
        }
        Spacer(Modifier.weight(1f))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = { listener.onPreviousClick() }) { Text(stringResource(R.string.h6_previous)) }
            TextButton(onClick = { listener.onPauseClick() }) { Text(stringResource(R.string.h6_pause)) }
            TextButton(onClick = { listener.onNextClick() }) { Text(stringResource(R.string.rp_next)) }
        }
    }
}

/** Dims the exercise page while it is locked. */
@Composable
fun ExerciseOverlay(state: ScheduleConfig) {
    if (state.locked) {
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)))
    }
}

private fun formatSeconds(seconds: Int): String = "%02d:%02d".format(seconds / 60, seconds % 60)

package app.workout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.protobuf.k1_2
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * The exercise page between its other pages: the ready countdown (status 0) or the exercise with its
 * time left and progress (status 1, 3), the settings and close above, the previous, pause and next
 * buttons under it. Without [listener] (a preview) the taps do nothing.
 */
@Composable
fun WorkoutScreen(state: WorkoutState, listener: ExerciseActions?) {
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // The workout settings sheet
            TextButton(onClick = { listener?.onShowSetting() }) { Text(stringResource(R.string.workout_settings)) }
            Icon(
                painterResource(R.drawable.icon_general_close),
                contentDescription = null,
                modifier = Modifier.size(24.dp).clickable { listener?.onCloseClick() }
            )
        }
        Spacer(Modifier.weight(1f))
        if (state.dayStatus == 1 || state.dayStatus == 3) DoActionScreen(state, listener) else ReadyToGoScreen(state, listener)
        Spacer(Modifier.weight(1f))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = { listener?.onPreviousClick() }) { Text(stringResource(R.string.h6_previous)) }
            TextButton(onClick = { listener?.onPauseClick() }) { Text(stringResource(R.string.h6_pause)) }
            TextButton(onClick = { listener?.onNextClick() }) { Text(stringResource(R.string.rp_next)) }
        }
    }
}

/** The ready countdown: the exercise that comes and the seconds until it starts. */
@Composable
fun ReadyToGoScreen(state: ScheduleConfig, listener: ExerciseActions?) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.h6_ready_to_go), fontSize = 24.sp)
        ExerciseItem(state, listener)
        Text(state.maxRetries.toString(), fontSize = 48.sp)
    }
}

/** The exercise: its time left (or its count), its progress, and whether it is paused. */
@Composable
fun DoActionScreen(state: ScheduleConfig, listener: ExerciseActions?) {
    val record = state.startWindow
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        ExerciseItem(state, listener)
        val amount = if (state.limit > 0) k1_2.s(maxOf(state.limit - record.restSeconds, 0)) else record.label.orEmpty()
        Text(amount, fontSize = 48.sp)
        LinearProgressIndicator(
            progress = state.ratio.toFloat().coerceIn(0f, 1f),
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
        )
        if (state.dayStatus == 3) Text(stringResource(R.string.paused))
    }
}

/** The current exercise's name; a tap shows the exercise's info. */
@Composable
fun ExerciseItem(state: ScheduleConfig, listener: ExerciseActions?) {
    Text(state.startWindow.title, Modifier.clickable { listener?.onSelect(state.startWindow) }, fontSize = 24.sp)
}

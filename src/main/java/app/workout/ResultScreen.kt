package app.workout

import alvinia.weightloss.loseweight.loseweightapp.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

/**
 * The workout's end page: the day is done, and done goes on (as the exercise page's end does).
 * A preview (the debug screen's, without callbacks) shows the page with nothing to tap.
 */
@Composable
fun ResultScreen(state: ScheduleConfig, callbacks: ExerciseActions?) {
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.workouts_finished), fontSize = 24.sp)
        if (callbacks != null && !state.isPreview) {
            TextButton(onClick = { callbacks.onStartLaunch() }) { Text(stringResource(R.string.done)) }
        }
    }
}

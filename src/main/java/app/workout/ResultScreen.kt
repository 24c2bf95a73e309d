package app.workout

import alvinia.weightloss.loseweight.loseweightapp.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

/**
 * The workout's end page: the finished workout's result ([WorkoutResultScreen]), where finish goes on.
 * A preview (the debug screen's, without callbacks) shows the title with nothing to tap.
 */
@Composable
fun ResultScreen(state: ScheduleConfig, callbacks: ExerciseActions?) {
    if (callbacks != null && !state.isPreview) return WorkoutResultScreen(state.result, callbacks)
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.workouts_finished), fontSize = 24.sp)
    }
}

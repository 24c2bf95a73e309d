package alvinia.weightloss.loseweight.loseweightapp.doaction

import androidx.compose.runtime.Composable
import app.workout.ScheduleConfig

@Composable
internal fun DoActionContentComposable(
    state: ScheduleConfig,
    callback: ExerciseClickListener
) {
    ExerciseScreen(state, callback)
}

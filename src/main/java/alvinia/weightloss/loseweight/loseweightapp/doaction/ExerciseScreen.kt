package alvinia.weightloss.loseweight.loseweightapp.doaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.workout.ExerciseActions
import app.workout.GiveUpScreen
import app.workout.ReminderWithState
import app.workout.ScheduleConfig
import app.workout.ScreenContentLambda
import app.workout.ScreenContentLambdaC
import app.workout.WorkoutScreen

/**
 * The exercise page: the ready countdown (status 0) or the exercise with its time left and progress
 * (status 1), with the previous, pause and next buttons ([WorkoutScreen]); the rest page (status 2),
 * the pause page (status 3) or the give-up page (status 4) in its place, and at the day's end the result page.
 */
@Composable
fun ExerciseScreen(state: ScheduleConfig, listener: ExerciseActions) {
    if (state.dayStatus == 4) return GiveUpScreen(state, listener)
    // Paused (status 3): the pause page, with restart, quit and resume
    if (state.dayStatus == 3) return ScreenContentLambda(state, listener)()
    // The workout is done: the result page, with how it felt and finish
    if (state.waiting) return ScreenContentLambdaC(state, listener)()
    // Resting (status 2): the rest page, with the next exercise, its countdown, +20s and skip
    if (state.dayStatus == 2) return ReminderWithState(state, listener)
    WorkoutScreen(state, listener)
}

/** Dims the exercise page while it is locked. */
@Composable
fun ExerciseOverlay(state: ScheduleConfig) {
    if (state.locked) {
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)))
    }
}

package app.workout

import androidx.compose.runtime.Composable

/**
 * A composable content block that renders GiveUpScreen with the captured state and action
 * callbacks.
 */
class ScreenContentLambdaB(
    private val state: ScheduleConfig,
    private val callbacks: ExerciseActions
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        GiveUpScreen(state, callbacks)
    }
}

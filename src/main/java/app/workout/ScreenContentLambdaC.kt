package app.workout

import androidx.compose.runtime.Composable

/**
 * A composable content block that renders ResultScreen with the captured state and action
 * callbacks.
 */
class ScreenContentLambdaC(
    private val state: ScheduleConfig,
    private val callbacks: ExerciseActions
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ResultScreen(state, callbacks)
    }
}

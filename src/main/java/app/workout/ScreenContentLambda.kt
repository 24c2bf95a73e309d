package app.workout

import androidx.compose.runtime.Composable

/**
 * A composable content block that renders PausedContent with the captured state and action
 * callbacks.
 */
class ScreenContentLambda(
    private val state: ScheduleConfig,
    private val callbacks: ExerciseActions
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PausedContent(state, callbacks)
    }
}

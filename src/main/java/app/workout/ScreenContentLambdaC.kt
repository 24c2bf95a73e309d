package app.workout

import androidx.compose.runtime.Composable

class ScreenContentLambdaC(
    private val state: ScheduleConfig,
    private val callbacks: ExerciseActions
) : Function2<androidx.compose.runtime.Composer?, Int?, Unit> {
    @Composable
    override fun invoke(composer: androidx.compose.runtime.Composer?, i: Int?): Unit {
        ResultScreen(state, callbacks)
    }
}

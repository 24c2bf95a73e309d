package app.plan2

import androidx.compose.runtime.Composable

/**
 * Re-runs the header for the captured value.
 */
class IntPairContentLambda(private val value: Int, private val changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ExerciseHeader(this.value)
    }
}

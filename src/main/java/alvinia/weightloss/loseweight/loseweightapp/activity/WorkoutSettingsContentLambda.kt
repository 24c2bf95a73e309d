/*
 * A composable function object that renders WorkoutSettingsActivity.ScreenContent for the given
 * activity wherever composable content is expected.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import androidx.compose.runtime.Composable

class WorkoutSettingsContentLambda(
    private val activity: WorkoutSettingsActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        WorkoutSettingsActivity.ScreenContent(activity)
    }
}

/*
 * Composable entry point that renders the settings screen by delegating to
 * WorkoutSettingsActivity.ScreenContent.
 */
package app.async

import androidx.compose.runtime.Composable
import alvinia.weightloss.loseweight.loseweightapp.activity.WorkoutSettingsActivity

@Composable
fun WorkoutSettingsContent(activity: WorkoutSettingsActivity) {
    WorkoutSettingsActivity.ScreenContent(activity)
}

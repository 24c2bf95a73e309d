/*
 * Shows the workout settings in Compose, with a view model scoped to the activity. initView sets
 * the Compose content. ScreenContent collects the view model's state, so each new config
 * recomposes WorkoutSettingsScreen. The back button finishes the activity, and the screen's input
 * goes to WorkoutSettingsCallbacks.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.async.BaseActivity
import app.async.FinishActivityAction
import app.async.WorkoutSettingsCallbacks
import app.async.WorkoutSettingsContent
import app.ui.setComposeContent
import app.workout.AppViewModelFactory
import app.workout.WorkoutSettingsScreen
import components.BackButton

/**
 * The workout settings (voice, sound, music, rest time, weekly goal) as a screen of its own; the
 * back button closes it.
 */
class WorkoutSettingsActivity : BaseActivity() {

    val viewModel: AppViewModelFactory by viewModels()

    /**
     * No layout resource is used; the screen comes from setComposeContent in initView.
     */
    override fun getLayoutId(): Int = 0

    override fun initView() {
        setComposeContent {
            WorkoutSettingsContent(this)
        }
    }

    companion object {
        @Composable
        @JvmStatic
        fun ScreenContent(activity: WorkoutSettingsActivity) {
            val config by activity.viewModel.state.collectAsState()
            Column {
                BackButton(onBack = FinishActivityAction(activity))
                WorkoutSettingsScreen(config, WorkoutSettingsCallbacks(activity))
            }
        }
    }
}

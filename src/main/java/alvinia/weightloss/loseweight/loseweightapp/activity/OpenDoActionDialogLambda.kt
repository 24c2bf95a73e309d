package alvinia.weightloss.loseweight.loseweightapp.activity

import android.content.Intent

/** The plan day's "Workout settings" row opens the workout settings page. */
class OpenDoActionDialogLambda(private val activity: PlanInstructionActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, WorkoutSettingsActivity::class.java))
    }
}

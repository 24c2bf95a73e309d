/*
 * Function object that closes the given workout settings activity when invoked.
 */
package app.async

import alvinia.weightloss.loseweight.loseweightapp.activity.WorkoutSettingsActivity

class FinishActivityAction(private val activity: WorkoutSettingsActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

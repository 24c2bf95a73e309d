/*
 * Ends an exercise session from DoActionActivity. It calls saveFeel only when
 * AppUtils.isLongDuration holds for the current rowId, then emits the mode's ordinal to
 * SettingsStore.lastVersion. Finally it starts MainActivity and finishes the current activity.
 */
package app.workout

import android.content.Intent
import alvinia.weightloss.loseweight.loseweightapp.activity.MainActivity
import alvinia.weightloss.loseweight.loseweightapp.doaction.DoActionActivity
import app.datastore.SettingsStore
import app.fitness.AppUtils

class FinishExerciseCoroutine(
    private val activity: DoActionActivity
) {

    suspend fun run() {
        val exerciseState = activity.viewModel.stateFlow.value
        val data = exerciseState.mode
        if (AppUtils.isLongDuration(activity.viewModel.stateFlow.value.rowId)) {
            DoActionActivity.saveFeel(activity, data)
        }
        // The emit call is why run must be suspend and called from a coroutine.
        SettingsStore.lastVersion
            .emit(data.ordinal)

        val intent = Intent(activity, MainActivity::class.java)
        // The extra is 2 when MainActivity.isRunning is set, otherwise 1.
        intent.putExtra(
            androidx.activity.t_2.n("G0UmRTZUHVA3R0U=", "zCpjnggK"),
            if (MainActivity.isRunning) 2 else 1
        )
        activity.startActivity(intent)
        activity.finish()
    }
}

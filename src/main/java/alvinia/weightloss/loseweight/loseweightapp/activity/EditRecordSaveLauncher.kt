/*
 * A no-argument callable that launches EditRecordSaveCoroutine on the IO dispatcher within the
 * activity's lifecycle scope, so the work stops when that scope is cancelled.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditRecordSaveLauncher (
    private val activity: EditActivityRecordActivity
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            EditRecordSaveCoroutine(activity)
        }
    }
}

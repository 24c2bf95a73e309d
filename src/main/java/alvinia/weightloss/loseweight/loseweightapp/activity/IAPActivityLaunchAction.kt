/*
 * Function object that reads IAPActivity.type at call time, then applies that captured value
 * through updateForType on the main dispatcher in the activity's lifecycle scope.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import app.tts.TtsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IAPActivityLaunchAction(private val activity: IAPActivity) : () -> Unit {
    override fun invoke() {
        val type = activity.type
        TtsUtils.getLifecycleScope(activity).launch(Dispatchers.Main) {
            activity.updateForType(type)
        }
    }
}

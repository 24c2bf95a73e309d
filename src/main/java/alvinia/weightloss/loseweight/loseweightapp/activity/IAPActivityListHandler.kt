/*
 * Callback that first finishes IAPActivity with its current type as the result, then passes the
 * possibly null item list unchanged to handleItems on the IO dispatcher.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import app.tts.TtsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IAPActivityListHandler(private val activity: IAPActivity) : (List<*>?) -> Unit {
    override fun invoke(iAPItemData: List<*>?) {
        IAPActivity.finishWithResult(activity, activity.type)
        TtsUtils.getLifecycleScope(activity)
            .launch(Dispatchers.IO) {
                activity.handleItems(iAPItemData)
            }
    }
}

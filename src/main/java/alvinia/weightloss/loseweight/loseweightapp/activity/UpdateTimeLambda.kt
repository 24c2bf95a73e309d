/*
 * Stores a picked duration on the edit activity and shows it in the footer text, formatted by
 * ListUtils.formatDuration.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import util.ListUtils

class UpdateTimeLambda(
    private val activity: EditActivityRecordActivity
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        activity.duration = value
        activity.binding.footerText.setText(ListUtils.formatDuration(activity.duration))
    }

}

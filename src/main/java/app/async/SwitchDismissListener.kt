/*
 * Routes a dialog dismissal by type, either clearing the selected state of the footer text on
 * EditActivityRecordActivity or refreshing a MeWeightChartView.
 */
package app.async

import android.content.DialogInterface
import android.view.KeyEvent
import alvinia.weightloss.loseweight.loseweightapp.activity.EditActivityRecordActivity
import alvinia.weightloss.loseweight.loseweightapp.view.MeWeightChartView

// type 0 holds an EditActivityRecordActivity, any other type a MeWeightChartView
internal class SwitchDismissListener(private val callback: KeyEvent.Callback, private val type: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (type) {
            // A callback that does not match its type fails the cast with a ClassCastException.
            0 -> (callback as EditActivityRecordActivity).let { v ->
                v.binding.footerText.setSelected(false)
            }
            else -> (callback as MeWeightChartView).let { v ->
                v.refreshContent()
            }
        }
    }
}

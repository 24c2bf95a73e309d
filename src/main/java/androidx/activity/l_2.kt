package androidx.activity

import android.view.View
import alvinia.weightloss.loseweight.loseweightapp.view.HistoryDurationView

/**
 * A posted step, picked by [type]. Type 6: the duration chart, hidden while its data was set, shows
 * again.
 */
class l_2(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            6 -> (target as HistoryDurationView).binding.chart.visibility = View.VISIBLE
        }
    }
}

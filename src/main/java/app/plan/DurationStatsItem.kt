package app.plan

import androidx.activity.t_2
import androidx.compose.ui.platform.l2_2
import alvinia.weightloss.loseweight.loseweightapp.view.ChartEntry

class DurationStatsItem(
    private val data: PlanMetrics
) : ChartEntry {
    // Duration in whole minutes, rounded up.
    private val text: Lazy<String> = t_2.E { Math.ceil(data.startTime.toDouble() / 60).toInt().toString() }

    override fun getValue(): Double {
        return this.data.startTime.toDouble()
    }

    override fun getUnit(): String {
        return l2_2.L(this.data.endTime)
    }

    override fun getTimestamp(): Long {
        return this.data.endTime
    }

    override fun getLabel(): String {
        return this.text.value
    }
}

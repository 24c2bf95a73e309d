package app.plan

import androidx.activity.t_2
import androidx.compose.ui.platform.l2_2
import workout.storage.DecimalRounder
import alvinia.weightloss.loseweight.loseweightapp.view.ChartEntry

class WeightStatsItem(
    private val data: PlanMetrics
) : ChartEntry {
    // Weight rounded to one decimal place, computed once.
    private val text: Lazy<String> = t_2.E { DecimalRounder.round(1, data.weight).toString() }

    override fun getValue(): Double {
        return this.data.weight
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

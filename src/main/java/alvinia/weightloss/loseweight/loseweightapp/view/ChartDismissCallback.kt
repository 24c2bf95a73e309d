package alvinia.weightloss.loseweight.loseweightapp.view

import app.peltatro.PeltaTroDialog
import app.helper.UnitUtils

class ChartDismissCallback(private val chart: MeWeightChartView) : PeltaTroDialog.ConfirmCallback {
    override fun onSelected() {
        chart.refreshContent()
        UnitUtils.startBackgroundWork(chart.context)
    }

}

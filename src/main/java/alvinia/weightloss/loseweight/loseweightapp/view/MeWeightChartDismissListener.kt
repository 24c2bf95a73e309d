package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.DialogInterface
import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.k1_2
import app.helper.UnitUtils

class MeWeightChartDismissListener constructor(
    private val chart: MeWeightChartView,
    val sourceName: String
) : DialogInterface.OnDismissListener {


    override fun onDismiss(dialog: DialogInterface?) {

        chart.refreshContent()
        UnitUtils.startBackgroundWork(chart.context)
        val timeString = k1_2.C()
        t_2.j(
            chart.context, t_2.n("", ""),
            sourceName + "," + timeString
        )
    }
}

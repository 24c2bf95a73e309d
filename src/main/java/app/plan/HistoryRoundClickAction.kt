package app.plan

import android.content.Intent
import androidx.activity.t_2
import alvinia.weightloss.loseweight.loseweightapp.activity.ActivitySelectActivity
import alvinia.weightloss.loseweight.loseweightapp.fragment.HistoryAdapter
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundLinearLayout

class HistoryRoundClickAction(private val adapter: HistoryAdapter) : (DJRoundLinearLayout) -> Unit {
    override fun invoke(receiver: DJRoundLinearLayout) {
        this.adapter.context.startActivity(Intent(this.adapter.context, ActivitySelectActivity::class.java))
        t_2.k(
            this.adapter.context,
            t_2.n("", "")
        )
        t_2.i(
            this.adapter.context,
            t_2.n("", "")
        )
    }
}

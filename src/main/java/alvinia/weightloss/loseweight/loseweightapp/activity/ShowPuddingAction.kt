package alvinia.weightloss.loseweight.loseweightapp.activity

import com.cytevex.widget.pudding.Pudding
import app.plan2.AdjustEvent
import app.async.UnlockedToastConfigurer

class ShowPuddingAction(
    private val activity: PlanInstructionActivity,
) : () -> Unit {
    override fun invoke() {
        Pudding.a(Pudding.a_2.b(activity, null, UnlockedToastConfigurer, 6))
        activity.viewModel.dispatch(AdjustEvent.Save.instance)
        activity.viewModel.dispatch(AdjustEvent.Redo.instance)
    }
}

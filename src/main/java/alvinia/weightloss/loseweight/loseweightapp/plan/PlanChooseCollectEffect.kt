/*
 * Handles each action that b1_2.l passes from viewModel.targetFlow, ignoring anything that is not
 * a PlanTarget.PageTarget. For a PageTarget it shows a success toast, but only when the context is
 * an Activity. It then launches a PlanTargetScroller coroutine in the receiver scope, carrying the
 * pager state and that action.
 */
package alvinia.weightloss.loseweight.loseweightapp.plan

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.pager.PagerState
import com.cytevex.widget.pudding.Pudding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui2.b1_2

suspend fun CoroutineScope.PlanChooseCollectEffect(
    viewModel: AdjustPlanViewModel,
    context: Context,
    pagerState: PagerState
) {
    b1_2.l(viewModel.targetFlow) { action ->
        if (action !is PlanTarget.PageTarget) return@l
        // A non-Activity context skips the toast but still goes on to the scroll launch.
        if (context is Activity) {
            // Shows the reset-success toast
            Pudding.a(Pudding.a_2.b(context, null, SuccessToastConfigurer, 6))
        }
        // The handler returns without waiting for the scroll.
        launch(block = alvinia.weightloss.loseweight.loseweightapp.plan.PlanTargetScroller(pagerState, action, null) as suspend CoroutineScope.() -> Unit)
    }
}

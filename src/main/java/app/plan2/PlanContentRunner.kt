package app.plan2

import androidx.compose.runtime.Composable
import alvinia.weightloss.loseweight.loseweightapp.plan.DismissCallbackAction
import alvinia.weightloss.loseweight.loseweightapp.plan.AdjustPlanFragment

/**
 * Content of the plan screen.
 *
 * @param viewModel the plan screen's fragment.
 */
@Composable
fun PlanContentRunner(viewModel: AdjustPlanFragment) {
    // Both handlers wrap the same fragment, so adjusting and stopping act on one screen.
    chooseCard(
        onClick = DismissCallbackAction(viewModel),
        onCancel = StopPlanAction(viewModel),
    )
}

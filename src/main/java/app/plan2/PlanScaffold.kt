/*
 * Shows the plan screen content inside ComposeDialog, handing the fragment through to
 * PlanContentRunner.
 */
package app.plan2

import androidx.compose.runtime.Composable
import theme.ComposeDialog
import alvinia.weightloss.loseweight.loseweightapp.plan.AdjustPlanFragment

/**
 * Scaffold for the plan screen.
 */
@Composable
fun PlanScaffold(viewModel: AdjustPlanFragment) {
    ComposeDialog(content = { PlanContentRunner(viewModel) })
}

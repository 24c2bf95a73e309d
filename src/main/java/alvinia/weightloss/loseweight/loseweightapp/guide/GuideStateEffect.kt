/*
 * Renders PlanChooserScaffold with a local state that mirrors the margins field of the view
 * model's uiState, and routes clicks to SelectPlanIndexLambda.
 */
package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.bmi.ui.PlanChooserScaffold

/**
 * Plan chooser content kept in sync with the view model's plan state.
 */
@Composable
internal fun GuideStateEffect(viewModel: GuideChoosePlanFragment) {
    // Seeded with the current value so the first frame is correct before collection starts.
    val isTrialEnabled = remember {
        mutableStateOf(viewModel.viewModel.uiState.value.margins)
    }
    LaunchedEffect(Unit) {
        viewModel.viewModel.uiState.collect {
            isTrialEnabled.value = it.margins
        }
    }
    PlanChooserScaffold(
        selectedState = { isTrialEnabled },
        onClick = SelectPlanIndexLambda(viewModel)
    )
}

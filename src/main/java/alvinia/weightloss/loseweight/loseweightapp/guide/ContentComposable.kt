package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import bmi.BmiContent
import state.createState

@Composable
fun ContentComposable(
    fragment: GuideCurrentWeightFragment
) {
    val state = remember {
        createState(fragment.viewModel.stateFlow.value.loadState)
    }
    LaunchedEffect(Unit) {
        collectState(fragment, state)
    }
    BmiContent {
        state
    }
}

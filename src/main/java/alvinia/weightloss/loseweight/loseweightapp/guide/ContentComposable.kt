package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.bmi.ui.BmiContent
import kotlinx.coroutines.CoroutineScope
import state.createState

@Composable
fun ContentComposable(
    fragment: GuideCurrentWeightFragment
) {
    val state = remember {
        createState(fragment.viewModel.stateFlow.value.loadState)
    }
    LaunchedEffect(Unit) {
        (GuideCurrentWeightDetailCollector(fragment, state, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    BmiContent {
        state
    }
}

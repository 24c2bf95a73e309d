package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.bmi.ui.WeightStatusCard
import kotlinx.coroutines.CoroutineScope

/** The target-weight page's bottom card: what the chosen target means, kept in step with the guide's state. */
@Composable
fun GuideTargetWeightBottomContent(fragment: GuideTargetWeightFragment) {
    val state = remember { mutableStateOf(fragment.viewModel.stateFlow.value.footer) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, block = TargetWeightAltCollector(fragment, state, null) as suspend CoroutineScope.() -> Unit)
    WeightStatusCard(state = { state })
}

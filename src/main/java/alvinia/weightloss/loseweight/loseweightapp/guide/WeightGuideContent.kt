package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.bmi.ui.TargetWeightInput
import kotlinx.coroutines.CoroutineScope

class WeightGuideContent(private val screen: GuideTargetWeightFragment) {

    @Composable
    operator fun invoke() {
        val vm = remember { mutableStateOf(screen.viewModel.stateFlow.value.footer) }
        LaunchedEffect(Unit, block = TargetWeightStateCollector(screen, vm, null) as suspend CoroutineScope.() -> Unit)
        TargetWeightInput(
            targetState = { vm },
            onUnitChanged = { index: Int ->
                // the first option maps to 1, every other option to 0
                val speed = if (index == 0) 1 else 0
                androidx.datastore.preferences.protobuf.k1_2.R(speed)
                screen.viewModel.handleEvent((UiState.SpeedEvent(speed)))
            }
        )
    }
}

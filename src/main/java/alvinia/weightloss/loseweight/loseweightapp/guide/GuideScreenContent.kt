package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.bmi.ui.HeightInput
import app.health.SharedPrefs
import kotlinx.coroutines.CoroutineScope

class GuideScreenContent(private val screen: GuideHeightFragment) {

    @Composable
    operator fun invoke() {
        val gender = remember { mutableStateOf(screen.viewModel.stateFlow.value.scroll) }
        LaunchedEffect(Unit, block = HeightStateCollector(screen, gender, null) as suspend CoroutineScope.() -> Unit)
        HeightInput(
            metricsState = { gender },
            onUnitChanged = { index: Int ->
                // the first option maps to unit 0, every other option to unit 3
                val unit = if (index == 0) 0 else 3
                SharedPrefs.putInt("height_unit", unit, true)
                androidx.datastore.preferences.protobuf.k1_2.K(false)
                screen.viewModel.handleEvent((UiState.DialEvent(unit)))
            }
        )
    }
}

/*
 * Renders GuideScreen from a state seeded once with the border value of the fragment's current
 * state, runs JointNoisesStateCollector as a launched effect over that state, and passes a
 * provider wrapping the state plus a PreferenceSaver.
 */
package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import ui.GuideScreen
import util.DimensionUtil
import kotlinx.coroutines.CoroutineScope

class GuideScreenContent2(
    @JvmField val viewModel: GuideFragment
    ) {
        @Composable
        operator fun invoke() {
            // State seeded once from the current screen state's border value
            val state = remember { DimensionUtil.createState(viewModel.viewModel.stateFlow.value.border) }

        // The Unit key runs the block once when this enters composition and cancels it on leaving.
        LaunchedEffect(Unit, block = JointNoisesStateCollector(viewModel, state, null) as suspend CoroutineScope.() -> Unit)

        val guideStateProvider = remember(state) {
                GuideStateProvider(
                    state = state
                )
            }

            GuideScreen(
                guideStateProvider = guideStateProvider,
                guideComponent = PreferenceSaver(viewModel)
            )
    }
}

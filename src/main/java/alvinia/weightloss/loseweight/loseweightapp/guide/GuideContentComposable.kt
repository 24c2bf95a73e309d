package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.bmi.ui.FocusAreaScreen
import kotlinx.coroutines.CoroutineScope

@Composable
fun GuideContentComposable(
    guidestep2Fragment: ChooseFocusAreaFragment
) {
    val selectionState = remember {
        mutableStateOf(guidestep2Fragment.viewModel.state.value.style)
    }
    LaunchedEffect(Unit) {
        (FocusAreaStateCollector(guidestep2Fragment, selectionState, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    val selectionAction = remember(selectionState) { { selectionState } }
    FocusAreaScreen(
        state = selectionAction,
        onSelected = SelectPlanLambda(guidestep2Fragment)
    )
}

package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.bmi.ui.FocusAreaScreen

@Composable
fun GuideContentComposable(
    guidestep2Fragment: ChooseFocusAreaFragment
) {
    val selectionState = remember {
        mutableStateOf(guidestep2Fragment.getViewModel().state.value.selection)
    }
    LaunchedEffect(Unit) {
        FocusStateEffect(guidestep2Fragment, selectionState).run()
    }
    val selectionAction = remember(selectionState) { FocusStateAction(selectionState) }
    FocusAreaScreen(
        state = selectionAction,
        onSelected = SelectPlanLambda(guidestep2Fragment)
    )
}

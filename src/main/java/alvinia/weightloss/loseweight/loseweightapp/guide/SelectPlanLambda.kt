package alvinia.weightloss.loseweight.loseweightapp.guide

import app.datastore.GuideStore

internal class SelectPlanLambda(
    private val focusFragment: ChooseFocusAreaFragment,
) : Function1<Int, Unit> {
    override fun invoke(levelIndex: Int) {
        val focusVm = focusFragment.viewModel
        focusVm.handleEvent(UiState.EntryEvent(levelIndex))
        GuideStore.focusArea = levelIndex
        focusFragment.dispatchEnabledState(focusFragment.isAreaSelected())
    }
}

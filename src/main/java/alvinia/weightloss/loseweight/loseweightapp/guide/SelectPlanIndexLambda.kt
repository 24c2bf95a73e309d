package alvinia.weightloss.loseweight.loseweightapp.guide

import app.datastore.GuideStore

internal class SelectPlanIndexLambda(
    private val focusFragmentV1: GuideChoosePlanFragment,
) : Function1<Int, Unit> {
    override fun invoke(levelIndex: Int) {
        val focusVm = focusFragmentV1.viewModel
        focusVm.handleEvent(UiState.SelectEvent(levelIndex))
        GuideStore.planLevel = levelIndex
        focusFragmentV1.dispatchEnabledState(focusFragmentV1.isAreaSelected())
    }
}

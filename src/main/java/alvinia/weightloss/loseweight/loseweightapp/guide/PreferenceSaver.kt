package alvinia.weightloss.loseweight.loseweightapp.guide

import app.datastore.GuideStore

/**
 * Keeps the workout style picked on the joint-and-noise page (0 standard, 1 no jumping, 2 no
 * push-ups, 3 both): in the guide's state and in GuideStore, and updates the next button.
 */
class PreferenceSaver(
    private val fragment: GuideFragment,
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        val vm = fragment.viewModel
        vm.handleEvent(UiState.StartDateEvent(vm.stateFlow.value.border.left.transitionState(option)))
        GuideStore.stepCount = option
        fragment.dispatchEnabledState(fragment.isAreaSelected())
    }
}

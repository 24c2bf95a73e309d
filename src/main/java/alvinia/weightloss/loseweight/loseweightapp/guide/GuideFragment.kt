package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.activity.t_2
import androidx.appcompat.property.b_2
import androidx.compose.ui.platform.ComposeView
import app.ui.binding.ComposeOverlayBinding
import theme.ComposeDialog
import app.helper.flagLabel
import app.workout3.EventHelper
import app.iap.ConfigReader

class GuideFragment : BaseGuideFragment() {


    private val binding by b_2 { fragment ->
        val view = fragment.requireView() as ComposeView
        ComposeOverlayBinding(view)
    }

    companion object {
        var pageIndex = 0
    }

    override fun initContent() {
        binding.composeView.setContent {
            ComposeDialog.Content {
                GuideScreenContent2(this@GuideFragment)()
            }
        }
    }

    override fun sendFeedbackEmail() {
        val selectedRow = viewModel.stateFlow.value.border.left.width
        t_2.j(requireActivity(), t_2.n("", ""), t_2.n("", "") + flagLabel(ConfigReader.read(t_2.n("", ""), t_2.n("", "")) == t_2.n("", "")) + t_2.n("", "") + EventHelper.phaseLabel(selectedRow))
    }

    override fun isAreaSelected(): Boolean = viewModel.stateFlow.value.border.left.width != -1

    override fun getTitleText(): String = t_2.n("", "")

    override fun onPause() {
        super.onPause()
        viewModel.handleEvent(UiState.EndDateEvent(false))
    }

    override fun onAdvance() {
        viewModel.handleEvent(UiState.EndDateEvent(true))
    }

    override fun getLayoutId(): Int = alvinia.weightloss.loseweight.loseweightapp.R.layout.fragment_guide_joint_and_noises

    override fun getStepNumber(): Int = pageIndex
}

/*
 * A guide page whose answer is the picked focus area, held in the view model's style.progress,
 * where -1 means nothing is picked yet. initContent sets the content on the page's root
 * ComposeView, and sendFeedbackEmail reports the pick.
 */
package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.activity.t_2
import androidx.appcompat.property.b_2
import androidx.compose.ui.platform.ComposeView
import app.helper.AppUtils
import app.iap.ConfigReader
import app.ui.binding.ComposeHostBinding
import theme.AppTheme
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * The guide's page where the user picks the body area to work on (GuideContentComposable). The
 * pick goes to the view model's style and to GuideStore.focusArea (SelectPlanLambda).
 */
class ChooseFocusAreaFragment : BaseGuideFragment() {

    /**
     * requireView() must be the ComposeView itself, so the layout's root has to be a ComposeView
     * or the cast throws.
     */
    private val composeBinding: ComposeHostBinding by b_2 { fragment ->
        ComposeHostBinding(fragment.requireView() as ComposeView)
    }

    override fun getLayoutId(): Int = R.layout.fragment_guide_choose_plan2

    override fun getStepNumber(): Int = pageIndex

    override fun getTitleText(): String = t_2.n("", "")

    override fun isAreaSelected(): Boolean = viewModel.state.value.style.progress != -1

    override fun initContent() {
        composeBinding.composeView.setContent {
            AppTheme {
                GuideContentComposable(this@ChooseFocusAreaFragment)
            }
        }
    }

    override fun sendFeedbackEmail() {
        val enabled = ConfigReader.getString(t_2.n("", ""), t_2.n("", "")) == t_2.n("", "")
        t_2.j(
            requireActivity(),
            t_2.n("", ""),
            t_2.n("", "") + AppUtils.labelForFlag(enabled) + t_2.n("", "") +
                AppUtils.labelFor(viewModel.state.value.style.progress)
        )
    }

    companion object {
        /**
         * A mutable companion var, shared by every instance; getStepNumber returns its current
         * value.
         */
        var pageIndex = 1
    }
}

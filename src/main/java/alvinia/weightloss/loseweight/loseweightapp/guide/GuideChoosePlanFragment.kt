package alvinia.weightloss.loseweight.loseweightapp.guide

import android.os.Bundle
import androidx.activity.t_2
import androidx.appcompat.property.b_2
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.ads4.InterstitialAds
import app.ui.binding.ComposeHostBinding
import app.datastore.GuideStore
import app.workout3.EventHelper
import app.helper.AppUtils
import app.iap.ConfigReader
import theme.ComposeAnimations
import alvinia.weightloss.loseweight.loseweightapp.R

class GuideChoosePlanFragment : BaseGuideFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_guide_choose_plan2
    override fun getStepNumber(): Int = pageIndex

    internal class ComposeViewBinder : Function1<Fragment, ComposeHostBinding> {
        override fun invoke(fragment: Fragment): ComposeHostBinding {
            val v = fragment.requireView()
            return ComposeHostBinding(v as ComposeView)
        }
    }

    private val composeBinding: ComposeHostBinding by b_2(ComposeViewBinder())

    override fun initContent() {
        composeBinding.composeView.setContent {
            ComposeAnimations {
                GuideStateEffect(this@GuideChoosePlanFragment)
            }
        }
    }

    override fun sendFeedbackEmail() {
        try {
            val context = requireContext()
            val emailTo = t_2.n("", "")
            val content = t_2.n("", "")
            val guideValue = ConfigReader.getString(
                t_2.n("", ""),
                t_2.n("", "")
            )
            val isFree = guideValue == t_2.n("", "")

            val userEmail = AppUtils.labelForFlag(isFree)
            val subsEndText = t_2.n("", "")
            val levelsCompleted = GuideStore.planLevel

            val strDetailInfo =
                content + userEmail + subsEndText + EventHelper.groupLabel(levelsCompleted)

            t_2.j(context, emailTo, strDetailInfo)
        } catch (e: Throwable) {
            // failures are ignored
        }
    }

    override fun isAreaSelected(): Boolean {
        val screenStep = viewModel.state.value.margins
        val levelIndex = screenStep.level
        return levelIndex != -1
    }

    override fun getTitleText(): String {
        return t_2.n("", "")
    }

    companion object {
        var pageIndex: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireContext()
        val guideValue = ConfigReader.getString(
            t_2.n("", ""),
            t_2.n("", "")
        )

        if (!(guideValue == t_2.n("", ""))) {
            InterstitialAds.instance.preload(requireActivity())
        }
    }

    override fun onAdvance() {
    }

    override fun onStartPending() {
        super.onStartPending()
    }
}

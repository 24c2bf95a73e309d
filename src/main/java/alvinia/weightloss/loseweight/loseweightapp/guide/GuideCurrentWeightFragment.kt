package alvinia.weightloss.loseweight.loseweightapp.guide

import app.bmi.ui.ScreenState
import android.widget.Space
import android.widget.TextView
import androidx.activity.t_2
import androidx.appcompat.property.b_2
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.lifecycleScope
import app.iap.ConfigReader
import app.ui.binding.GuideCurrentWeightBinding
import fonts.AssetFontLoader
import app.bmi.ui.CurrentWeightProgressCollector
import app.helper.AppUtils
import kotlinx.coroutines.launch
import theme.ComposeDialog as MainLayout
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.RulerView
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundView

class GuideCurrentWeightFragment  : BaseGuideFragment() {

    val binding: GuideCurrentWeightBinding by b_2 {
        val view = rootView
        var id = R.id.bottomContent
        val bottomContent = k1_2.r(view, R.id.bottomContent) as ComposeView?
        if (bottomContent != null) {
            id = R.id.content
            val content = k1_2.r(view, R.id.content) as ComposeView?
            if (content != null) {
                id = R.id.indicator
                if (k1_2.r(view, R.id.indicator) as DJRoundView? != null) {
                    id = R.id.rulerView
                    val rulerView = k1_2.r(view, R.id.rulerView) as RulerView?
                    if (rulerView != null) {
                        id = R.id.space_1
                        if (k1_2.r(view, R.id.space_1) as Space? != null) {
                            id = R.id.space_2
                            if (k1_2.r(view, R.id.space_2) as Space? != null) {
                                id = R.id.tvUnit
                                val tvUnit = k1_2.r(view, R.id.tvUnit) as TextView?
                                if (tvUnit != null) {
                                    id = R.id.tvValue
                                    val tvValue = k1_2.r(view, R.id.tvValue) as TextView?
                                    if (tvValue != null) {
                                        view as ConstraintLayout
                                        return@b_2 GuideCurrentWeightBinding(
                                            bottomContent,
                                            content,
                                            rulerView,
                                            tvUnit,
                                            tvValue
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing from the layout
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(t_2.n("", "") + resourceName)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide_current_weight
    }

    override fun getStepNumber(): Int {
        return pageIndex
    }

    override fun initContent() {
        binding.content.setContent {
            MainLayout {
                GuideContent(
                    areaImage = R.drawable.ic_area_tummy,
                    text = R.string.what_is_your_current_weight,
                    areaName = R.string.lose_tummy,
                    stepText = "3",
                    titleText = R.string.step_3_your_weight
                )
            }
        }

        binding.rulerView.setTextTypeFace(
            AssetFontLoader.load(R.font.archivo_regular, requireActivity())!!
        )

        binding.rulerView.setOnValueChangeListener(object : RulerView.OnValueChangeListener {
            override fun onValueChanged(value: Float, isFromUser: Boolean) {
                if (!isFromUser) {
                    t_2.O(requireActivity())
                }

                if (!isAdded) {
                    return
                }

                binding.tvValue.text = com.google.firebase.storage.t_2.f(value, 1)
            }
        })

        binding.rulerView.setOnScrollStateListener(object : RulerView.OnScrollStateListener {
            override fun onScrollStateChanged(scrollState: Float) {
                val value = if (isImperial()) k1_2.e(scrollState).toFloat() else scrollState
                viewModel.handleEvent(
                    UiState.ChartEvent(value)
                )
            }

        })

        binding.bottomContent.setContent {
            MainLayout {
                ContentComposable(this@GuideCurrentWeightFragment)
            }
        }

        // start collect to user data
        lifecycleScope.launch {
            viewModel.state.collect(
                CurrentWeightProgressCollector<ScreenState>(
                    CurrentWeightCollector(this@GuideCurrentWeightFragment)
                )
            )
        }

    }

    override fun sendFeedbackEmail() {
        saveWeight()

        val activity = requireActivity()
        val eventName = t_2.n("", "")
        val prefix = t_2.n("", "")
        val configValue = ConfigReader.getConfigValue(
            t_2.n("", ""),
            t_2.n("", "")
        )
        t_2.j(
            activity,
            eventName,
            prefix + AppUtils.labelForFlag(configValue == t_2.n("", "")) +
                t_2.n("", "") +
                com.google.firebase.storage.t_2.g(2, k1_2.f(k1_2.w()))
        )
    }

    override fun getTitleText(): String {
        return t_2.n("", "")
    }

    override fun isAreaSelected(): Boolean {
        return true
    }

    fun isImperial(): Boolean = viewModel.state.value.loadState.mode == 1

    fun saveWeight() {
        val weight  = viewModel.state.value.loadState.computeGain()
        k1_2.Q(if (isImperial()) k1_2.e(weight).toFloat() else weight, System.currentTimeMillis())
    }

    override fun onPause() {
        super.onPause()
        saveWeight()
    }

    companion object {
        var pageIndex = 3
    }


}

package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.activity.t_2
import androidx.appcompat.property.b_2
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.lifecycleScope
import app.asset.AssetFonts
import app.bmi.ui.GuideHeightStateFlowCollector
import app.bmi.ui.ScreenState
import app.helper.AppUtils
import app.helper.UnitUtils
import app.iap.ConfigReader
import kotlinx.coroutines.launch
import theme.AppTheme
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.RulerView

class GuideHeightFragment : BaseGuideFragment() {
    companion object {
        var pageIndex = 2
    }

    val binding by b_2(GuideHeightBindingFactory())

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide_height
    }

    override fun getStepNumber(): Int {
        return pageIndex
    }

    override fun getTitleText(): String = t_2.n("", "")

    override fun initContent() {
        binding.content.setContent {
            AppTheme {
                GuideScreenContent(this)()
            }
        }
        binding.rulerView.shadowColors = null
        binding.rulerView.setTextTypeFace(AssetFonts.loadFont(R.font.archivo_regular, requireContext())!!)
        binding.rulerView.setScaleValueFormatter(
            RulerView.ScaleValueFormatter { value ->
                if (isMetric()) {
                    value.toInt().toString()
                } else {
                    (value.toInt() / 12).toString()
                }
            })
        binding.rulerView.setOnValueChangeListener { value, isTouch ->
            if (!isTouch) {
                t_2.O(requireContext())
            }
            if (isAdded) {
                binding.tvValue.text = if (isMetric()) {
                    com.google.firebase.storage.t_2.f(value, 0)
                } else {
                    val (foot, inch) = k1_2.F(value)
                    "$foot’${inch.toInt()}"
                }
            }
        }
        binding.rulerView.setOnScrollStateListener { value ->
            val digitalHeightCmValue = if (isMetric()) {
                com.google.firebase.storage.t_2.f(value, 1).toFloat()
            } else {
                com.google.firebase.storage.t_2.g(1, value * 2.54).toFloat()
            }
            viewModel.handleEvent(UiState.DialValueEvent(digitalHeightCmValue))
        }
        lifecycleScope.launch {
            viewModel.state.collect(GuideHeightStateFlowCollector<ScreenState>(GuideHeightCollector(this@GuideHeightFragment)))
        }
    }

    override fun isAreaSelected(): Boolean = true

    override fun sendFeedbackEmail() {
        val screen = viewModel.state.value
        k1_2.N(screen.scroll.height)
        try {
            val ctx = requireContext()
            t_2.n("", "")
            val action = t_2.n("", "")
            val prefix = t_2.n("", "")
            t_2.n("", "")
            val gateKey = t_2.n("", "")
            val gateOff = t_2.n("", "")
            val optIn = ConfigReader.getString(gateKey, gateOff)
            val enabled = optIn == t_2.n("", "")
            val label = AppUtils.labelForFlag(enabled)
            val payload = prefix + label + t_2.n("", "") + k1_2.v()
            t_2.j(ctx, action, payload)
        } catch (err: Throwable) {
            Result.failure<Unit>(err)
        }
    }

    fun isMetric() = viewModel.state.value.scroll.steps == 0

    fun updateRuler(value: Float, isMetric: Boolean) {
        val unit = com.google.firebase.storage.t_2.f(value, 0).toFloat()
        if (isMetric) {
            binding.tvUnit.text = UnitUtils.getHeightUnitLabel(0, requireContext())
            RulerView.setValueAndRefresh(binding.rulerView, unit, 100f, 250f, 1f)
        } else {
            binding.tvUnit.text = UnitUtils.getHeightUnitLabel(3, requireContext())
            RulerView.setValueAndRefresh(binding.rulerView, unit, 39f, 98f, 1f, 12)
        }
    }
}

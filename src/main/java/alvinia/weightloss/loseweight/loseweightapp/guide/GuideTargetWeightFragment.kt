package alvinia.weightloss.loseweight.loseweightapp.guide

import android.view.View
import androidx.activity.t_2
import androidx.appcompat.property.b_2
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.lifecycleScope
import config.ConfigHelper
import constants.RULER_MAX_LB
import constants.RULER_MIN_LB
import font.FontCache
import app.bmi.ui.TrackSelection as WeightInfo
import app.bmi.ui.ScreenState
import app.bmi.ui.TargetWeightCollector as WeightInfoCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import prefs.PrefsStore
import theme.AppTheme
import util.flagString
import util.getWeightUnitLabel
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.databinding.FragmentGuideTargetWeightBinding
import alvinia.weightloss.loseweight.loseweightapp.view.RulerView
import kotlin.math.abs
import kotlin.math.roundToInt

class GuideTargetWeightFragment : BaseGuideFragment() {
    val binding: FragmentGuideTargetWeightBinding by b_2 {
        FragmentGuideTargetWeightBinding.bind(requireView())
    }

    /**
     *  初始化引导内容
     */
    override fun initViewState() {
        binding.content.setContent {
            AppTheme {
                WeightGuideContent(this@GuideTargetWeightFragment)()
            }
        }
        val fontRegular = FontCache.getFont(R.font.archivo_regular, requireContext())
        binding.rulerView.setTextTypeFace(fontRegular!!)
        binding.rulerView.setOnValueChangeListener(object : RulerView.OnValueChangeListener {
            override fun onValueChanged(rulerValue: Float, fromTouch: Boolean) {
                if (!fromTouch) {
                    t_2.O(hostActivity)
                }
                if (!isAdded) return
                binding.tvValue.text = com.google.firebase.storage.t_2.f(rulerValue, 0)
                val rCurr = viewModel.state.value.footer.settings.volume
                val diffCurr = rulerValue - rCurr
                // The current weight is shown on the left when the selection is above it, on the right when below
                if (abs(diffCurr) < 0.000001f) {
                    binding.tvCurrLeft.visibility = View.GONE
                    binding.tvCurrRight.visibility = View.GONE
                    binding.ivLeft.visibility = View.GONE
                    binding.ivRight.visibility = View.GONE
                } else if (diffCurr > 0.000001f) {
                    binding.tvCurrLeft.visibility = View.VISIBLE
                    binding.ivLeft.visibility = View.VISIBLE
                    binding.tvCurrRight.visibility = View.GONE
                    binding.ivRight.visibility = View.GONE
                    binding.tvCurrLeft.text = com.google.firebase.storage.t_2.f(rCurr, 1)
                } else {
                    binding.tvCurrLeft.visibility = View.GONE
                    binding.ivLeft.visibility = View.GONE
                    binding.tvCurrRight.visibility = View.VISIBLE
                    binding.ivRight.visibility = View.VISIBLE
                    binding.tvCurrRight.text = com.google.firebase.storage.t_2.f(rCurr, 1)
                }
            }
        })
        binding.rulerView.setOnScrollStateListener(object : RulerView.OnScrollStateListener {
            override fun onScrollStateChanged(rulerValue: Float) {
                val finalValue = if (isMetric()) k1_2.e(rulerValue).toFloat() else rulerValue
                viewModel.handleEvent(UiState.DurationEvent(finalValue.roundToInt()))
            }
        })
        binding.bottomContent.setContent {
            AppTheme {
                GuideTargetWeightBottomContent(this@GuideTargetWeightFragment)
            }
        }
        lifecycleScope.launch {
            viewModel.state.collect(WeightInfoCollector<ScreenState>(TargetWeightCollector(this@GuideTargetWeightFragment)))
        }
    }
    
    /**
     *  获取布局ID
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_guide_target_weight
    }
    
    override fun getTitleText(): String {
        return t_2.n("", "")
    }
    
    override fun getStepNumber(): Int {
        return pageIndex
    }

    fun isMetric() = viewModel.state.value.footer.settings.mode == 1

    override fun isAreaSelected(): Boolean = true

    override fun sendFeedbackEmail() {
        val bVal = binding.rulerView.selectedValue
        PrefsStore.putFloat("weight_goal", if (isMetric()) k1_2.e(bVal).toFloat() else bVal, true)
        val activity = hostActivity
        val eventName = t_2.n("", "")
        val prefix = t_2.n("", "")
        val configValue = ConfigHelper.getString(
            t_2.n("", ""),
            t_2.n("", "")
        )
        t_2.j(activity,
            eventName,
            prefix + flagString(configValue == t_2.n("", "")) + t_2.n("", "") +
                com.google.firebase.storage.t_2.g(2, k1_2.f(k1_2.B())))
    }
    
    override fun onPause() {
        super.onPause()
        val bVal = binding.rulerView.selectedValue
        PrefsStore.putFloat("weight_goal", if (isMetric()) k1_2.e(bVal).toFloat() else bVal, true)
    }

    class TargetWeightCollector(
        private val activity: GuideTargetWeightFragment
    ): FlowCollector<WeightInfo> {
        override suspend fun emit(value: WeightInfo) {
            val weightInfo = activity.viewModel.state.value.footer
            with(activity.binding.rulerView) {
                visibility = View.VISIBLE
                val metric = activity.isMetric()
                val rawWeight = weightInfo.mode
                val rawGoal = weightInfo.settings.volume
                activity.binding.rulerView.targetValue = rawGoal
                val display = rawWeight.toFloat()
                if (metric) {
                    activity.binding.tvUnit.text = getWeightUnitLabel(1, activity.hostActivity)
                    RulerView.setValueAndRefresh(activity.binding.rulerView, display, 30f, 250f)
                } else {
                    activity.binding.tvUnit.text = getWeightUnitLabel(0, activity.hostActivity)
                    RulerView.setValueAndRefresh(activity.binding.rulerView, display, RULER_MIN_LB.toFloat(), RULER_MAX_LB.toFloat())
                }
            }
        }
    }
    
    companion object {
        @JvmField
        var pageIndex = 0
    }
}

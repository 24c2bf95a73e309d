package alvinia.weightloss.loseweight.loseweightapp.guide

import android.view.View
import constants.WeightLimits
import app.bmi.ui.VolumeSetting
import helper.WeightUtils
import alvinia.weightloss.loseweight.loseweightapp.view.RulerView
import kotlinx.coroutines.flow.FlowCollector

class CurrentWeightCollector(
    private val fragment: GuideCurrentWeightFragment,
) : FlowCollector<VolumeSetting> {
    override suspend fun emit(value: VolumeSetting) {

        fragment.binding.rulerView.visibility = View.VISIBLE

        val localState = fragment.viewModel.state.value.loadState

        val isImperial = fragment.isImperial()

        val currentWeight = com.google.firebase.storage.t_2.v(localState.computeGain())

        if (isImperial) {
            fragment.binding.tvUnit.text = WeightUtils.getWeightUnitLabel(1, fragment.requireActivity())

            RulerView.setValueAndRefresh(fragment.binding.rulerView,
                currentWeight,
                30.0f,
                250.0f,
                0.1f
            )
        } else {
            fragment.binding.tvUnit.text = WeightUtils.getWeightUnitLabel(0, fragment.requireActivity())

            RulerView.setValueAndRefresh(fragment.binding.rulerView,
                currentWeight,
                WeightLimits.MIN_WEIGHT.toFloat(),
                WeightLimits.MAX_WEIGHT.toFloat(),
                0.1f
            )

        }
    }
}

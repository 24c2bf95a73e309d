package alvinia.weightloss.loseweight.loseweightapp.guide

import android.view.View
import androidx.datastore.preferences.protobuf.k1_2
import app.bmi.ui.GuideMetrics
import kotlinx.coroutines.flow.FlowCollector

class GuideHeightCollector(private val fragment: GuideHeightFragment) : FlowCollector<GuideMetrics> {
    override suspend fun emit(value: GuideMetrics) {
        fragment.binding.rulerView.visibility = View.VISIBLE
        val state = fragment.viewModel.state.value
        val centimeters = state.scroll.height
        if (fragment.isMetric()) {
            fragment.updateRuler(centimeters, true)
        } else {
            fragment.updateRuler(k1_2.d(centimeters).toFloat(), false)
        }
    }
}

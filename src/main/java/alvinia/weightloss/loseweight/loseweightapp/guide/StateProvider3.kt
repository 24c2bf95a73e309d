package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.compose.runtime.MutableState
import app.bmi.ui.GuideMetrics

class StateProvider3(private val state: MutableState<GuideMetrics>) :
    () -> MutableState<GuideMetrics> {
    override fun invoke() = state
}

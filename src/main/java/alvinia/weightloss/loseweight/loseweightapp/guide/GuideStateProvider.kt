package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.compose.runtime.State
import app.bmi.ui.GuideResultState

/** Hands the joint-and-noise page's answer (kept in step with the guide's state) to GuideScreen. */
class GuideStateProvider(val state: State<GuideResultState>)

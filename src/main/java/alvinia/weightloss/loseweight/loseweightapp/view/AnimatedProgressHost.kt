package alvinia.weightloss.loseweight.loseweightapp.view

import androidx.constraintlayout.helper.widget.Layer

/** The mode switch of the calories card: estimated calories become typed ones and back. */
class AnimatedProgressHost(private val view: CaloriesInputView) : (Layer) -> Unit {
    override fun invoke(layer: Layer) {
        if (view.currentMode == BaseFragment.ESTIMATED) {
            view.showCustomMode(true)
        } else {
            view.showEstimatedMode()
        }
    }
}

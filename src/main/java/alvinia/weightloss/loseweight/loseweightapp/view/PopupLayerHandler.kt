package alvinia.weightloss.loseweight.loseweightapp.view

import android.view.View
import androidx.constraintlayout.helper.widget.Layer

/**
 * The help icon of the calories card: shows the tip above the icon and closes it again after a
 * few seconds (its dismiss listener clears what is still pending).
 */
class PopupLayerHandler(private val view: CaloriesInputView) : (Layer) -> Unit {
    override fun invoke(layer: Layer) {
        val tip = view.popTip
        if (tip.isShowing) {
            tip.dismiss()
            return
        }
        val anchor = view.binding.help
        val content = tip.contentView
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val xOff = anchor.width / 2 - content.measuredWidth / 2
        val yOff = -(anchor.height + content.measuredHeight)
        tip.showAsDropDown(anchor, xOff, yOff)
        view.mainHandler.postDelayed({ tip.dismiss() }, TIP_MILLIS)
    }

    private companion object {
        const val TIP_MILLIS = 3000L
    }
}

/*
 * A spacer view whose height matches the status bar, taking whatever width it is offered.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import screen.AppUtils
import app.util3.CommonUtils

class StatusBarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        var h = AppUtils.getStatusBarHeight(getContext())
        // Falls back to 25 dp in pixels when no positive status-bar height is reported.
        if (h <= 0) {
            h = CommonUtils.dpToPx(getContext(), 25.0f)
        }
        setMeasuredDimension(w, h)
    }
}

/*
 * Tip popup for a history item that forwards a click on its content panel to the caller's listener
 * and then closes. showAboveAnchor measures the content without limits to learn its width. It then
 * places the popup at screen coordinates taken from the anchor, with the top set dp_20 below the
 * anchor's top edge. The horizontal position comes from one of two formulas chosen by
 * k1_2.G(context).
 */
package app.peltatro

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.datastore.preferences.protobuf.k1_2
import viewclick.bindClick
import alvinia.weightloss.loseweight.loseweightapp.R

class HistoryItemTipPopup(context: Context, private val onClickListener: View.OnClickListener) : BasePopupWindow(context) {

    init {
        isOutsideTouchable = true
        isFocusable = true
    }

    override fun getLayoutId(): Int {
        return R.layout.pop_window_history_item_tip
    }

    override fun bindViews(contentView: View?) {
        // The caller's listener runs first and gets the clicked view, then the popup dismisses.
        contentView?.findViewById<View>(R.id.contentPanel)?.bindClick {
            onClickListener.onClick(it)
            dismiss()
        }
    }

    fun showAboveAnchor(anchor: View) {
        val width = contentView.run {
            // Measuring with UNSPECIFIED in both directions gives the content's natural width
            // before it is shown.
            measure(
                View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED
                ),
                View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            measuredWidth
        }

        val localLoc = IntArray(2)
        anchor.getLocationOnScreen(localLoc)

        val triangleProgressBarOffset = context.resources.getDimension(R.dimen.dp_12)
        // The offset is dp_12 plus half of dp_16; if those resolve to 12 and 16 px, the offset is
        // 20.
        val offset = triangleProgressBarOffset + context.resources.getDimension(R.dimen.dp_16).div(2)

        if (k1_2.G(context)) {
            // The popup's left edge is placed so the point offset px in from it lines up with the
            // anchor centre. With the anchor at x=100, width 60 and offset 20, x=100-(20-30)=110.
            showAtLocation(anchor, Gravity.START or Gravity.TOP, (localLoc[0] - (offset - anchor.width.div(2))).toInt(), (localLoc[1].toFloat() + context.resources.getDimension(R.dimen.dp_20)).toInt())
        } else {
            // The popup's right edge lands offset px past the anchor centre. With the anchor at
            // 100, width 60, popup width 200 and offset 20, x=100+30-200+20=-50.
            showAtLocation(anchor, Gravity.START or Gravity.TOP, ((localLoc[0] + anchor.width.div(2).minus(width.toFloat()) + offset).toInt()), (localLoc[1].toFloat() + context.resources.getDimension(R.dimen.dp_20)).toInt())
        }

    }
}

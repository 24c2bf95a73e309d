/*
 * Operation popup for the music screen with move-to-top and remove actions; each action notifies
 * the optional listener and then closes the popup. The showAsDropDown override measures the
 * content and slides both triangle indicators horizontally toward the anchor's bar centre. If the
 * popup would extend past the screen height, it flips above the anchor and shows the bottom
 * triangle instead of the top one. Without a listener, a click only dismisses the popup.
 */
package app.peltatro

import android.view.View
import android.view.ViewGroup
import androidx.core.view.marginEnd
import utils.isRTL
import utils.realHeight
import utils.realWidth
import viewclick.bindClick
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.activity.MusicActivity

class MusicOperationPopup(activity: MusicActivity) : BasePopupWindow(activity) {

    var triangleView: View? = null
    var bottomTriangleView: View? = null
    var moveToTopView: View? = null
    var removeView: View? = null

    var contentPanel: View? = null

    var listener: ActionListener? = null

    override fun getLayoutId(): Int {
        return R.layout.pop_window_music_operation
    }

    override fun bindViews(contentView: View?) {
        triangleView = contentView?.findViewById(R.id.triangleView)
        bottomTriangleView = contentView?.findViewById(R.id.bottomTriangleView)

        moveToTopView = contentView?.findViewById(R.id.moveToTopView)
        removeView = contentView?.findViewById(R.id.removeView)

        contentPanel = contentView?.findViewById(R.id.contentPanel)

        // The listener may be null, in which case the click only closes the popup.
        moveToTopView?.bindClick {
            listener?.onMoveToTop()
            dismiss()
        }

        removeView?.bindClick {
            listener?.remove()
            dismiss()
        }
    }

    override fun showAsDropDown(anchor: View) {
        val contentView: View = this.contentView
        val popupWidth = width
        val popupHeight = height
        // WRAP_CONTENT sizes are measured UNSPECIFIED and fixed sizes EXACTLY, so measuredHeight
        // is known before the flip check below.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(popupWidth), if (popupWidth == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(popupHeight), if (popupHeight == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY)
        )

        val localLoc = IntArray(2)
        anchor.getLocationOnScreen(localLoc)

        // The end margin of contentPanel, or 0 if the panel is missing, narrows the space the
        // triangle is measured against.
        val dialogMargin = contentPanel?.marginEnd ?: 0

        val triangleOffset = context.resources.getDimensionPixelSize(R.dimen.dp_16)
        // The bar width excludes the anchor's horizontal padding, so the triangle targets the
        // centre of the drawn bar.
        val progressBarWidth = anchor.width - anchor.paddingStart - anchor.paddingEnd

        // In LTR the value is minus the distance from the bar centre to a point half a triangle in
        // from the screen's right edge, less the margin. With a screen of 1080, margin 0, triangle
        // 16, anchor at 100 and bar 600, the result is -(1080-8-400)=-672.
        val translationX = if (context.isRTL()) {
                -(context.realWidth() - dialogMargin - (localLoc[0].toFloat() + anchor.width) + anchor.paddingStart - (triangleOffset.div(2f) - progressBarWidth.div(2f)))
            } else {
                -(context.realWidth() - dialogMargin - triangleOffset.div(2) - (localLoc[0].plus(progressBarWidth.div(2)).toFloat()))
            }

        triangleView?.translationX = translationX
        bottomTriangleView?.translationX = translationX

        // If the anchor top plus the content height exceeds the screen height, the popup moves
        // above the anchor. With the anchor top at 1800, content 300, screen 2000 and anchor
        // height 50, yoff is -350.
        val yoff = if (localLoc[1] + contentView.measuredHeight > context.realHeight()) {
            triangleView?.visibility = View.GONE
            bottomTriangleView?.visibility = View.VISIBLE
            -(anchor.height + contentView.measuredHeight)
        } else {
            triangleView?.visibility = View.VISIBLE
            bottomTriangleView?.visibility = View.GONE
            0
        }

        // This uses the three-argument overload from the base class, which logs show errors
        // instead of throwing them.
        showAsDropDown(anchor, 0, yoff)
    }

    /**
     * Implemented by the owner of the popup to receive the two menu actions.
     */
    interface ActionListener {
        fun onMoveToTop()
        fun remove()
    }
}

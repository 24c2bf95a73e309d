package app.popup

import android.graphics.Rect
import android.view.View
import android.view.WindowManager

/** How a popup window places itself: lays out its view, reads the visible frame and hears size changes. */
interface PopupLayout {
    fun updatePopupLayout(windowManager: WindowManager, popupView: View, params: WindowManager.LayoutParams)

    fun getVisibleFrame(outRect: Rect, composeView: View)

    fun onPopupSizeChanged(composeView: View, width: Int, height: Int)
}

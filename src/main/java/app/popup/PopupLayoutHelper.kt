/*
 * Default PopupLayout that pushes layout params through the window manager and reads the view's
 * visible window frame. Only onPopupSizeChanged can be overridden, and it does nothing by default.
 */
package app.popup

import android.graphics.Rect
import android.view.View
import android.view.WindowManager

open class PopupLayoutHelper : PopupLayout {
    final override fun updatePopupLayout(windowManager: WindowManager, popupView: View, params: WindowManager.LayoutParams) {
        windowManager.updateViewLayout(popupView, params)
    }

    final override fun getVisibleFrame(outRect: Rect, composeView: View) {
        composeView.getWindowVisibleDisplayFrame(outRect)
    }

    override fun onPopupSizeChanged(composeView: View, width: Int, height: Int) {}
}

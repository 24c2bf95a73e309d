/*
 * Clears every pending callback and message on the view's main handler once the calories tip popup
 * closes.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.widget.PopupWindow

class CaloriesTipDismissListener(val view: CaloriesInputView) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        view.mainHandler.removeCallbacksAndMessages(null)
    }
}

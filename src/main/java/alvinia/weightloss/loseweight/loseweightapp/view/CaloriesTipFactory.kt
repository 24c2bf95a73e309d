/*
 * Creates the calories tip popup for CaloriesInputView's lazy popTip and attaches a listener that
 * clears the view's pending handler work whenever the popup is dismissed.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.widget.PopupWindow
import app.async.BaseActivity
import app.peltatro.CaloriesTipPopup
import kotlin.jvm.internal.Lambda

class CaloriesTipFactory(val context: BaseActivity, val view: CaloriesInputView) :
    Lambda<PopupWindow>(0), Function0<PopupWindow> {
    override fun invoke(): PopupWindow = CaloriesTipPopup(context).apply {
        setOnDismissListener(CaloriesTipDismissListener(view))
    }
}

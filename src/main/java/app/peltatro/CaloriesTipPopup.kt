/*
 * Tip popup for the calories layout that keeps a reference to its bottom triangle view for
 * callers, and repeats the base class focus and outside-touch settings.
 */
package app.peltatro

import android.content.Context
import android.view.View
import alvinia.weightloss.loseweight.loseweightapp.R

class CaloriesTipPopup(context: Context) : BasePopupWindow(context) {

    var bottomTriangleView: View? = null

    init {
        isOutsideTouchable = true
        isFocusable = true
    }

    override fun getLayoutId(): Int {
        return R.layout.pop_window_calories_tip
    }

    override fun bindViews(contentView: View?) {
        bottomTriangleView = contentView?.findViewById(R.id.bottomTriangleView)
    }
}

/*
 * Function object for a selected day that sets the background helper's fill to black and the
 * view's text to white.
 */
package app.reminder

import android.graphics.Color
import app.view.style.ViewBackgroundHelper
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundTextView

class SelectedDayStyle(private val view: DJRoundTextView) : (ViewBackgroundHelper) -> Unit {

    override fun invoke(helper: ViewBackgroundHelper) {
        helper.solidColor = Color.BLACK
        view.setTextColor(Color.WHITE)
    }
}

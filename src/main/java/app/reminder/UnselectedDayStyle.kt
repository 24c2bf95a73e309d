/*
 * Counterpart to SelectedDayStyle for unselected days, filling the background helper with a parsed
 * color and drawing the view's text in black.
 */
package app.reminder

import android.graphics.Color
import androidx.activity.t_2
import app.view.style.ViewBackgroundHelper
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundTextView

class UnselectedDayStyle(private val view: DJRoundTextView) : (ViewBackgroundHelper) -> Unit {

    override fun invoke(helper: ViewBackgroundHelper) {
        helper.solidColor = Color.parseColor(t_2.n("", ""))
        view.setTextColor(Color.BLACK)
    }
}

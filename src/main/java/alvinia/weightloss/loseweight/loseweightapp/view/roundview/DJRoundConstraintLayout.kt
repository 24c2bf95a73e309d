/*
 * A ConstraintLayout that hands its rounded styling to a ViewBackgroundHelper built from the same
 * XML attributes and exposed to callers through RoundDelegateOwner.
 */
package alvinia.weightloss.loseweight.loseweightapp.view.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.style.RoundDelegateOwner
import app.view.style.ViewBackgroundHelper

class DJRoundConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0), RoundDelegateOwner {

    private val roundDelegate = ViewBackgroundHelper(this, attrs)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super.onLayout, so the helper recomputes its corner radius once this layout
        // pass has set the view's size.
        roundDelegate.updateCornerRadius()
    }

    override fun getRoundDelegate(): ViewBackgroundHelper {
        return roundDelegate
    }
}

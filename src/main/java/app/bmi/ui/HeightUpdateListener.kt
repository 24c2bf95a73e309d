/*
 * On each frame, writes the animator's Int value into the view's layout height and reassigns the
 * params so the view lays out again.
 */
package app.bmi.ui

import android.animation.ValueAnimator
import android.view.View

class HeightUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = view.layoutParams
        params.height = animation.animatedValue as Int
        view.layoutParams = params
    }
}

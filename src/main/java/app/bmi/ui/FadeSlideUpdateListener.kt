/*
 * On each frame, takes the animator's Int value v, moves target up by v pixels and sets alpha to
 * 1.5 - v/distance. For example, distance 100 and v 50 give alpha 1.0.
 */
package app.bmi.ui

import android.animation.ValueAnimator
import android.view.View

class FadeSlideUpdateListener(
    private val target: View,
    private val distance: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = (animation.animatedValue as Int).toFloat()
        target.apply {
            alpha =
                1 - animatedValue / distance + 0.5f
            translationY = -animatedValue
        }
    }
}

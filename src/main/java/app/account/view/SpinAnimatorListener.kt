/*
 * When a rotation animation ends short of a full turn, starts a new linear animation on the same
 * view from the current rotation up to 360 degrees.
 */
package app.account.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import androidx.activity.t_2
import androidx.appcompat.widget.AppCompatImageView

class SpinAnimatorListener(private val view: AppCompatImageView?) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        val currentRotation = view?.rotation ?: 360f
        // A null view counts as 360 and so stops here.
        if (currentRotation == 360f) return
        // Finish the remaining part of the turn at the same speed.
        ObjectAnimator.ofFloat(
            view,
            t_2.n("", ""),
            currentRotation,
            360f
        ).apply {
            interpolator = LinearInterpolator()
            // Keeps the speed at one second per turn: from 270 degrees, 90/360 × 1000 gives 250
            // ms.
            duration = ((360 - currentRotation) / 360f * 1000).toLong()
            start()
        }
    }
}

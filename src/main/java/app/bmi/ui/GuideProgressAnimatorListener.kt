/*
 * Chains a stepwise reveal. Attached to the animator of one step view, it shows the next view once
 * that animation ends. After the third step it also shows the fourth step and the finish view, and
 * hides the progress indicator. Start, cancel and repeat callbacks do nothing.
 */
package app.bmi.ui

import android.animation.Animator
import android.view.View
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideProgressContentView

// Reveals the next progress step once the animation of the current one has ended.
class GuideProgressAnimatorListener(
    @JvmField val target: View,
    @JvmField val progressView: GuideProgressContentView
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        val binding = progressView.binding
        // The target is compared against the binding's views, and a target that is none of these
        // three changes nothing.
        when (target) {
            binding.stepOneLayout -> binding.stepTwoView.visibility = View.VISIBLE
            binding.stepTwoView -> binding.stepThreeView.visibility = View.VISIBLE
            binding.stepThreeView -> {
                binding.stepFourView.visibility = View.VISIBLE
                binding.progressIndicator.visibility = View.INVISIBLE
                binding.finishView.visibility = View.VISIBLE
            }
        }
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}

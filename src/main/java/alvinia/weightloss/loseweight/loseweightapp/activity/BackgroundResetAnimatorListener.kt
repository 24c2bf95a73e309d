package alvinia.weightloss.loseweight.loseweightapp.activity

import android.animation.Animator
import alvinia.weightloss.loseweight.loseweightapp.R

class BackgroundResetAnimatorListener(private val activity: EditActivityRecordActivity) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        activity.binding.rootLayout.setBackgroundResource(R.drawable.bg_edit_activity)
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}

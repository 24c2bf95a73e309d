/*
 * Once the entry Lottie animation ends, reveals the guide content. It detaches the Lottie
 * listeners, measures footerView at a fixed width, and animates from 0 to the footer's height plus
 * dp_10. FadeSlideUpdateListener slides and fades contentView by that value,
 * GuideProgressAnimatorListener receives the end, and progressView keeps the animator.
 */
package app.bmi.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View.MeasureSpec
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.util3.CommonUtils
import com.airbnb.lottie.LottieAnimationView
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideProgressContentView

class GuideEnterListener(
    private val lottieView: LottieAnimationView,
    private val progressView: GuideProgressContentView,
    private val contentView: ConstraintLayout,
    private val footerView: ConstraintLayout
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // Removing every Lottie listener, this one included, stops the reveal from starting again
        // if the animation ends a second time.
        lottieView.removeAllAnimatorListeners()
        val layoutWidth =
            CommonUtils.getScreenWidth(progressView.context) - progressView.context.resources.getDimensionPixelSize(
                R.dimen.dp_74
            )
        // The width is the screen width minus dp_74, for example 1080 - 222 = 858 px. The height
        // is left unbounded, so measuredHeight is the footer's natural height at that width.
        val wSpec = MeasureSpec.makeMeasureSpec(layoutWidth, MeasureSpec.EXACTLY)
        val hSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        footerView.measure(wSpec, hSpec)
        val height = footerView.measuredHeight + progressView.context.resources.getDimensionPixelSize(R.dimen.dp_10)
        progressView.animator = ValueAnimator.ofInt(0, height).apply {
            duration = 200
            interpolator = LinearInterpolator()
            addUpdateListener(FadeSlideUpdateListener(contentView, height))
            addListener(GuideProgressAnimatorListener(contentView, progressView))
        }.apply {
            start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}

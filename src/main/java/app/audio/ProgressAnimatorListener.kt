package app.audio

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

import alvinia.weightloss.loseweight.loseweightapp.view.MusicPlayView

class ProgressAnimatorListener(private val view: MusicPlayView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        val height = valueAnimator.animatedValue as Int
        layoutParams.height = height
        view.layoutParams = layoutParams
        if (view.visibility != View.VISIBLE && height >= 0.01) {
            view.visibility = View.VISIBLE
        }
    }
}

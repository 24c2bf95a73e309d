package app.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup

/**
 * Dims a screen's background as its animation runs, picked by [kind]: 0 the window behind the
 * text-to-speech guide (alpha 0..255), 1 the content root of the activity record editor (0..1).
 */
class ActivityAnimationUpdater(private val activity: Activity, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> activity.window.decorView.setBackgroundColor(Color.argb(animation.animatedValue as Int, 0, 0, 0))
            1 -> activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)?.setBackgroundColor(
                Color.argb(((animation.animatedValue as Float) * 255).toInt(), 0, 0, 0)
            )
        }
    }
}

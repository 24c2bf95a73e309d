package app.audio

import android.animation.ValueAnimator
import app.ui.binding.MusicActivityBinding

/** The music panel's corner radius follows the animator's value (between dp_36 and dp_20). */
class ClipSizeUpdater(
    private val owner: MusicActivityBinding,
    private val views: MusicActivityBinding,
    private val smallRadius: Int,
    private val radiusRange: Int,
    private val mediumRadius: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        views.clipLayout.setClipWidth(animator.animatedValue as Int)
    }
}

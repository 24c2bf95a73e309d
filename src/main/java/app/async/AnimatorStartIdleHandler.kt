package app.async

import android.animation.ValueAnimator
import android.app.Activity
import android.os.MessageQueue
import app.activity.ActivityAnimationUpdater

/**
 * Dims the background of a screen that slides up (0 to 0.3 black over 35 ms, after 250 ms), once
 * the main queue is first idle.
 */
class AnimatorStartIdleHandler(private val activity: Activity) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        ValueAnimator.ofFloat(0.0f, 0.3f).setDuration(35L).apply {
            startDelay = 250L
            addUpdateListener(ActivityAnimationUpdater(activity, 1))
        }.start()
        // false removes the handler after its first idle pass, so the animation runs once.
        return false
    }
}

/*
 * Once the message queue goes idle, it starts a short animation on EditActivityRecordActivity from
 * 0 to 0.3 over 35 ms, after a 250 ms delay.
 */
package app.async

import android.animation.ValueAnimator
import android.os.MessageQueue
import app.activity.ActivityAnimationUpdater
import alvinia.weightloss.loseweight.loseweightapp.activity.EditActivityRecordActivity

internal class RecordIdleHandler(private val activity: EditActivityRecordActivity) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        val animator = ValueAnimator.ofFloat(0.0f, 0.3f)
            .setDuration(35L).apply {
            startDelay = 250L
            addUpdateListener(ActivityAnimationUpdater(activity, 1))
            addListener(alvinia.weightloss.loseweight.loseweightapp.activity.BackgroundResetAnimatorListener(activity))
        }
        animator.start()
        // Returning false removes the handler after its first run, so the animation starts only
        // once.
        return false
    }
}

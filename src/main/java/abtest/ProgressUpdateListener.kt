/*
 * Drives the first animation phase. It mirrors values to the progress bar, and on reaching the
 * midpoint it either finishes or starts the decelerating second phase.
 */
package abtest

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator

class ProgressUpdateListener(
    private val progressHost: AnimatedProgressHost,
    private val targetValue: Int,
    private val endValue: Int,
    private val duration: Long,
    private val finishedListener: ProgressFinishedListenerImpl
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val currentValue: Int
        try {
            currentValue = animation.animatedValue as Int
            progressHost.progressBar.setProgress(currentValue)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        if (currentValue != targetValue) return

        // This is the rest of the 1000 ms budget: 50 ms after a 950 ms first phase, and 0 ms after
        // a full 1000 ms one.
        val remainingTimeDiff = 1000L - duration

        // When the first phase already ended at 100, no second phase is needed and the callback is
        // notified directly.
        if (currentValue == 100 && currentValue == endValue) {
            try {
                finishedListener.onProgress(endValue)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }

        try {
            val secondPhase = ValueAnimator.ofInt(currentValue, endValue)
            secondPhase.duration = remainingTimeDiff
            secondPhase.interpolator = DecelerateInterpolator()
            // Completion is reported by ProgressCompletionListener when this phase reaches
            // endValue.
            secondPhase.addUpdateListener(ProgressCompletionListener(progressHost, endValue, finishedListener))
            secondPhase.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

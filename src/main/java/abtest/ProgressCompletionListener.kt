/*
 * Drives the second animation phase. It copies each animated value to the progress bar and
 * notifies the callback once the target is reached.
 */
package abtest

import android.animation.ValueAnimator

class ProgressCompletionListener(
    private val progressHost: AnimatedProgressHost,
    private val targetValue: Int,
    private val finishedListener: ProgressCallback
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
        // The callback fires on any update that exactly equals the target, and intermediate values
        // are ignored.
        if (currentValue != targetValue) return
        try {
            finishedListener.onProgress(targetValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

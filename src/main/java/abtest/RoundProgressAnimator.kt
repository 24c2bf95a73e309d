package abtest

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.cytevex.widget.RoundProgressBar

/**
 * Fills the round progress bar from 0 to 100, and tells the callback at the start (0) and when the
 * progress reaches each of [steps].
 */
class RoundProgressAnimator(
    private val progressBar: RoundProgressBar,
    private val steps: List<Int>,
    private val callback: ProgressCallback
) {

    /** Hears each step that the progress reaches. */
    interface ProgressCallback {
        fun onStepReached(progress: Int)
    }

    /** Runs the fill, with [stepDurationMs] for each step. */
    fun start(stepDurationMs: Long) {
        val reached = HashSet<Int>()
        progressBar.setProgress(0)
        callback.onStepReached(0)
        val animator = ValueAnimator.ofInt(0, 100)
        animator.duration = stepDurationMs * steps.size.coerceAtLeast(1)
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            progressBar.setProgress(value)
            for (step in steps) {
                if (value >= step && reached.add(step)) callback.onStepReached(step)
            }
        }
        animator.start()
    }
}

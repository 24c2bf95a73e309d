/*
 * Runs a two-phase progress animation on the host's progress bar. The first phase is linear and is
 * handed a ProgressUpdateListener. When that listener sees the midpoint, it starts a decelerating
 * second phase to the end value.
 */
package abtest

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class ProgressAnimationStarter(
    private val progressHost: AnimatedProgressHost,
    private val startValue: Int,
    private val endValue: Int
) : Runnable {
    override fun run() {
        val finishedListener = ProgressFinishedListenerImpl(progressHost)
        try {
            // In modes 0 and 1 the last 5% is left for the slower second phase
            val fastPhaseRatio = when (progressHost.mode) {
                0, 1 -> 0.05f
                else -> 0f
            }
            // For example, endValue 100 in mode 0 gives midValue 95. In other modes midValue
            // equals endValue.
            val midValue = endValue - (fastPhaseRatio * endValue).roundToInt()
            val animator = ValueAnimator.ofInt(startValue, midValue)

            val fastPhaseDuration = when (progressHost.mode) {
                0, 1 -> 1000L * 0.95f
                else -> 1000L.toFloat()
            }.toDouble().roundToLong()

            animator.duration = fastPhaseDuration
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener(
                ProgressUpdateListener(progressHost, midValue, endValue, fastPhaseDuration, finishedListener)
            )
            animator.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

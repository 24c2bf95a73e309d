/*
 * Counts down a number of ticks on the main dispatcher. start(count) clears any previous run,
 * marks the state RUNNING and launches a fresh scope. That scope's coroutine suspends in
 * runTimerLoop while a java.util.Timer fires CountdownTimerTask at the interval. Each tick goes
 * through TypeNode, which stamps lastTickTime, calls onTick and lowers remainingCount. reset and
 * pause both cancel the scope, and pause also keeps how much of one time unit was left.
 */
package app.workout

import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ActionInterval(
  val intervalDuration: Long = 1,
  val timeUnit: TimeUnit = TimeUnit.SECONDS
) {

  var remainingCount = 0

  // record time
  var lastTickTime = 0L
  var remainingDelay = 0L

  var state: DayPlan = DayPlan.IDLE

  var scope: CoroutineScope? = null

  var onTick: ((ActionInterval, Int) -> Unit)? = null
  var onFinished: ((ActionInterval) -> Unit)? = null

  fun reset(): Boolean {
    if (state == DayPlan.IDLE) return false
    scope?.cancel()
    remainingCount = 0
    state = DayPlan.IDLE
    return true

  }

  fun pause() {
    if (state != DayPlan.RUNNING) return
    scope?.cancel()
    state = DayPlan.PAUSED
    // With SECONDS and 300 ms since the last tick, this stores 700; it never goes below zero.
    remainingDelay = max(timeUnit.toMillis(1) - (System.currentTimeMillis() - lastTickTime), 0L)
  }

  fun start(count: Int) {
    reset()
    state = DayPlan.RUNNING
    remainingCount = count

    // toMillis(0) is 0, so the first tick is scheduled with no delay.
    launch(timeUnit.toMillis(0))
  }

  /** Ticks until reset, calling [block] on each tick. */
  fun start(block: () -> Unit) {
    onTick = { _, _ -> block() }
    start(Int.MAX_VALUE)
  }

  fun launch(delay: Long) {
    val launchScope = CoroutineScope(Dispatchers.Main)
    scope = launchScope
    launchScope.launch {
      val count = remainingCount
      val interval = timeUnit.toMillis(intervalDuration)

      runTimerLoop(
        count = count,
        delay = delay,
        interval = interval,
        tick = ::TypeNode
      )

      // Reached only if runTimerLoop returns; when the scope is cancelled, the suspension throws,
      // which skips this line and onFinished.
      state = DayPlan.IDLE

      if (isActive) {
        onFinished?.invoke(this@ActionInterval)
      }
    }
  }

  suspend fun runTimerLoop(
    count: Int,
    delay: Long,
    interval: Long,
    tick: (Int) -> Unit
  ): Int {

    val timer = Timer()

    try {
      return suspendCancellableCoroutine { cont ->
        val remaining = Ref.IntRef()
        remaining.element = count
        timer.schedule(
          CountdownTimerTask(tick, remaining, cont),
          delay,
          interval
        )
      }
    } finally {
      // Runs on return and on cancellation alike, so no timer keeps firing after the coroutine
      // ends.
      timer.cancel()
      timer.purge()
    }
  }

  private fun TypeNode(it: Int) {
    lastTickTime = System.currentTimeMillis()
    onTick?.invoke(this, it)
    if (remainingCount > 0) remainingCount -= 1
  }

}

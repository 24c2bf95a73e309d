/*
 * Adds twenty seconds of rest through a short count-up, then resumes the secondary timer. The
 * timer and ready voice are paused first so the countdown doesn't tick while timeoutSec grows.
 */
package app.workout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import alvinia.weightloss.loseweight.loseweightapp.doaction.ExerciseVm

class AddRestTimeCoroutine(private val exerciseViewModel: ExerciseVm) {
    suspend fun run(scope: CoroutineScope) {
        val timer = exerciseViewModel.secondaryTimer
        timer.pause()
        exerciseViewModel.readyVoice.pause()

        val frameMs = 16L
        // Twenty frames of 16 ms add 20 seconds in roughly 320 ms.
        val totalFrames = 20

        // Adds one second per frame so the extra rest time counts up visibly
        repeat(totalFrames) {
            exerciseViewModel.updateState { state ->
                state.copy(timeoutSec = state.timeoutSec + 1)
            }
            delay(frameMs)
        }

        val viewModel = exerciseViewModel
        if (viewModel.uiState.value.dayStatus == 2 && scope.isActive) {
            val state = viewModel.uiState.value
            val secondaryTimer = viewModel.secondaryTimer
            if (secondaryTimer.state == TimerState.PAUSED) {
                secondaryTimer.state = TimerState.RUNNING
                // Runs only if dayStatus is 2, the scope is active and the timer is still paused,
                // and then restarts it from the raised timeoutSec with zero delay.
                secondaryTimer.remainingCount = state.timeoutSec
                secondaryTimer.launch(secondaryTimer.timeUnit.toMillis(0L))
            }
        }
    }

}

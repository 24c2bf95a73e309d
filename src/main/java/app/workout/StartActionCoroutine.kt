package app.workout

import alvinia.weightloss.loseweight.loseweightapp.doaction.ExerciseVm

class StartActionCoroutine(
    private val viewModel: ExerciseVm,
    private val showOverlay: Boolean
) {
    suspend fun run() {
        // Without the overlay, displayMode is forced to 3 and the end window becomes an exact copy
        // of the start window.
        viewModel.updateState { state ->
            // The end window is rebuilt from the start window; with the overlay it keeps its own rest and weight
            state.copy(
                dayStatus = 1,
                actionElapsed = 0,
                endWindow = state.startWindow.copy(
                    restSeconds = if (showOverlay) state.endWindow.restSeconds else state.startWindow.restSeconds,
                    weight = if (showOverlay) state.endWindow.weight else state.startWindow.weight
                ),
                displayMode = if (showOverlay) state.displayMode else 3
            )
        }
        // Runs after the state reset, so the timer starts with dayStatus 1 and actionElapsed 0.
        viewModel.startExerciseTimer()
    }
}

package app.workout

import alvinia.weightloss.loseweight.loseweightapp.doaction.ExerciseVm
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of ExerciseVm.loadWorkout
class LoadWorkoutContinuation(
    private val viewModel: ExerciseVm,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    /**
     * Keeps the result and marks the resume (the sign bit of label), then re-enters loadWorkout
     * with this continuation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return viewModel.loadWorkout(this)
    }
}

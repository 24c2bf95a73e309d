package app.workout

import alvinia.weightloss.loseweight.loseweightapp.doaction.ExerciseVm
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of ExerciseVm.loadWorkout
class LoadWorkoutContinuation(
    private val viewModel: ExerciseVm,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    /**
     * Re-enters loadWorkout with this continuation when the suspended call resumes.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return viewModel.loadWorkout(this)
    }
}

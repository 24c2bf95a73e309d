package alvinia.weightloss.loseweight.loseweightapp.doaction

import app.workout.ActionInterval

class ProgressPostAction(
    private val presenter: ExerciseVm,
    private val startProgress: Float,
    private val duration: Int,
) : (ActionInterval, Int) -> Unit {
    override fun invoke(p1: ActionInterval, p2: Int) {
        val tick = p2
        presenter.updateState(ProgressFractionUpdate(duration, startProgress, tick))
    }
}

package alvinia.weightloss.loseweight.loseweightapp.doaction

import app.workout.ActionInterval

class RefreshAction(private val presenter: ExerciseVm) : (ActionInterval) -> Unit {
    override fun invoke(p1: ActionInterval) {
        ExerciseVm.restartTimer(presenter)
    }
}

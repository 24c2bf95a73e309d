package alvinia.weightloss.loseweight.loseweightapp.doaction

import app.workout.ActionInterval

class IncrementAction(private val presenter: ExerciseVm) :
    (ActionInterval, Int) -> Unit {
    override fun invoke(p1: ActionInterval, p2: Int) {
        presenter.session.count++
        presenter.updateState(StepCountStateUpdate(p2, presenter))
    }
}

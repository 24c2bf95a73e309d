package alvinia.weightloss.loseweight.loseweightapp.doaction

import app.workout.ScheduleConfig

class StepCountStateUpdate(
    private val steps: Int,
    private val presenter: ExerciseVm,
) : (ScheduleConfig) -> ScheduleConfig {
    override fun invoke(p1: ScheduleConfig): ScheduleConfig {
        val state = p1
        val stepCount = Math.max(steps, 1)
        val session = presenter.session
        return state.copy(
            timeoutSec = stepCount,
            offset = session.count
        )
    }
}

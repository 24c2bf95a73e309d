package alvinia.weightloss.loseweight.loseweightapp.doaction

import app.workout.ScheduleConfig

class CountStateUpdate(private val count: Int, private val presenter: ExerciseVm) :
    (ScheduleConfig) -> ScheduleConfig {
    override fun invoke(p1: ScheduleConfig): ScheduleConfig {
        val state = p1
        val cnt = Math.max(count, 1)
        val session = presenter.session
        return state.copy(
            maxRetries = cnt,
            offset = session.count
        )
    }
}

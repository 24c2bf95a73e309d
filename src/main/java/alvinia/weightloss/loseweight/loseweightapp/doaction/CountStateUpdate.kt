package alvinia.weightloss.loseweight.loseweightapp.doaction

import app.workout.ScheduleConfig

class CountStateUpdate(private val count: Int, private val presenter: ExerciseVm) :
    (ScheduleConfig) -> ScheduleConfig {
    override fun invoke(p1: ScheduleConfig): ScheduleConfig {
        val state = p1
        val cnt = Math.max(count, 1)
        val session = presenter.session
        return ScheduleConfig.copy(
            state,
            0L,
            0,
            0,
            0,
            0,
            0,
            false,
            null,
            null,
            cnt,
            0,
            0,
            0,
            0,
            session.count,
            0.0,
            false,
            null,
            0,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            // bitmask of fields that keep their current value
            268401663
        )
    }
}

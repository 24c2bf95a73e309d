package alvinia.weightloss.loseweight.loseweightapp.doaction

import app.workout.ExerciseRecord
import app.workout.ScheduleConfig

class TimeStateUpdate(private val count: Int, private val presenter: ExerciseVm) :
    (ScheduleConfig) -> ScheduleConfig {
    override fun invoke(p1: ScheduleConfig): ScheduleConfig {
        val state = p1
        val timeValue = Math.max(count, 1)
        val record = state.record
        val updatedRecord = ExerciseRecord.copy(record, timeValue, 0.0f, 239)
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
            updatedRecord,
            null,
            0,
            0,
            0,
            0,
            session.timeout,
            0,
            session.limit,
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
            268351231
        )
    }
}

package alvinia.weightloss.loseweight.loseweightapp.doaction

import app.workout.ExerciseRecord
import app.workout.ScheduleConfig

class TimeStateUpdate(private val count: Int, private val presenter: ExerciseVm) :
    (ScheduleConfig) -> ScheduleConfig {
    override fun invoke(p1: ScheduleConfig): ScheduleConfig {
        val state = p1
        val timeValue = Math.max(count, 1)
        val record = state.startWindow
        val updatedRecord = record.copy(restSeconds = timeValue)
        val session = presenter.session
        return state.copy(
            startWindow = updatedRecord,
            retryDelay = 0,
            limit = session.timeout,
            ratio = session.limit
        )
    }
}

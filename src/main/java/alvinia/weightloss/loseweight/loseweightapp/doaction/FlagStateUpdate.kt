package alvinia.weightloss.loseweight.loseweightapp.doaction

import app.workout.ExerciseRecord
import app.workout.ScheduleConfig

class FlagStateUpdate(
    private val keepState: Boolean,
    private val record: ExerciseRecord,
    private val repeatCount: Int,
    private val flag: Int,
) : (ScheduleConfig) -> ScheduleConfig {
    override fun invoke(p1: ScheduleConfig): ScheduleConfig {
        val state = p1
        return state.copy(
            dayStatus = if (keepState) state.dayStatus else 0,
            volume = if (keepState) state.volume else 0,
            startWindow = record,
            endWindow = record,
            maxRetries = repeatCount,
            batchSize = flag
        )
    }
}

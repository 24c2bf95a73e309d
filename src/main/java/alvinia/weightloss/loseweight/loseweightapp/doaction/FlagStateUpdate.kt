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
        return ScheduleConfig.copy(
            state,
            0L,
            0,
            0,
            0,
            if (keepState) state.dayStatus else 0,
            if (keepState) state.volume else 0,
            false,
            record,
            record,
            repeatCount,
            0,
            0,
            flag,
            0,
            0,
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
            268425375
        )
    }
}

package alvinia.weightloss.loseweight.loseweightapp.doaction

import app.workout.ScheduleConfig

class ResetStateUpdate(
    private val keepState: Boolean,
    private val limit: Int,
) : (ScheduleConfig) -> ScheduleConfig {
    override fun invoke(p1: ScheduleConfig): ScheduleConfig {
        val state = p1
        return ScheduleConfig.copy(
            state,
            0L,
            0,
            0,
            0,
            if (keepState) state.dayStatus else 2,
            if (keepState) state.volume else 0,
            false,
            null,
            null,
            0,
            0,
            limit,
            0,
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
            268431263
        )
    }
}

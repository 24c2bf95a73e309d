package alvinia.weightloss.loseweight.loseweightapp.doaction

import app.workout.ScheduleConfig

class ResetStateUpdate(
    private val keepState: Boolean,
    private val limit: Int,
) : (ScheduleConfig) -> ScheduleConfig {
    override fun invoke(p1: ScheduleConfig): ScheduleConfig {
        val state = p1
        return state.copy(
            dayStatus = if (keepState) state.dayStatus else 2,
            volume = if (keepState) state.volume else 0,
            timeoutSec = limit
        )
    }
}

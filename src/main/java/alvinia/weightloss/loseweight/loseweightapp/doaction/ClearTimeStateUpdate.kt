package alvinia.weightloss.loseweight.loseweightapp.doaction

import kotlin.jvm.internal.Ref
import app.workout.ScheduleConfig

class ClearTimeStateUpdate(private val remainingRef: Ref.IntRef) :
    (ScheduleConfig) -> ScheduleConfig {
    override fun invoke(p1: ScheduleConfig): ScheduleConfig {
        val state = p1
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
            0,
            remainingRef.element,
            0,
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
            268433407
        )
    }
}

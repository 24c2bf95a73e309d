package alvinia.weightloss.loseweight.loseweightapp.doaction

import kotlin.jvm.internal.Ref
import app.workout.ScheduleConfig

class ClearTimeStateUpdate(private val remainingRef: Ref.IntRef) :
    (ScheduleConfig) -> ScheduleConfig {
    override fun invoke(p1: ScheduleConfig): ScheduleConfig {
        val state = p1
        return state.copy(
            retryDelay = remainingRef.element
        )
    }
}

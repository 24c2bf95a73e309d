/*
 * Copies the current ScheduleConfig with createdAt taken from the captured state's dayStatus,
 * repeatMode 4 and dayStatus 1.
 */
package app.workout

class BaseStateCopyLambda(private val baseState: ScheduleConfig) : Function1<ScheduleConfig, ScheduleConfig> {
    override fun invoke(currentState: ScheduleConfig): ScheduleConfig {
        return currentState.copy(
            createdAt = baseState.dayStatus.toLong(),
            repeatMode = 4,
            dayStatus = 1
        )
    }
}

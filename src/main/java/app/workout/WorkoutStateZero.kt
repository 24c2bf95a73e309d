/*
 * Maps a schedule config to level 0, stage 0, leaving every other field as it was.
 */
package app.workout

object WorkoutStateZero : (ScheduleConfig) -> ScheduleConfig {
    override fun invoke(config: ScheduleConfig): ScheduleConfig = config.copy(level = 0, stage = 0)
}

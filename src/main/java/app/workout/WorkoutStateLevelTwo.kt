/*
 * Maps a schedule config to level 2 at stage 0, leaving every other field unchanged.
 */
package app.workout

object WorkoutStateLevelTwo : (ScheduleConfig) -> ScheduleConfig {
    override fun invoke(config: ScheduleConfig): ScheduleConfig = config.copy(level = 2, stage = 0)
}

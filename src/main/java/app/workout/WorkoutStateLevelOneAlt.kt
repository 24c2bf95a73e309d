/*
 * Same mapping as WorkoutStateLevelOne: level 1, stage 0, with the other fields kept.
 */
package app.workout

object WorkoutStateLevelOneAlt : (ScheduleConfig) -> ScheduleConfig {
    override fun invoke(config: ScheduleConfig): ScheduleConfig = config.copy(level = 1, stage = 0)
}

package alvinia.weightloss.loseweight.loseweightapp.doaction

import app.slider.TransportBackendHelper
import app.workout.ExerciseRecord
import app.workout.ScheduleConfig

class ProgressFractionUpdate(
    private val total: Int,
    private val startProgress: Float,
    private val current: Int,
) : (ScheduleConfig) -> ScheduleConfig {
    override fun invoke(p1: ScheduleConfig): ScheduleConfig {
        val progress = p1
        val ratio = TransportBackendHelper.interpolate(
            1,
            startProgress,
            (total - current) * 1f / total,
            startProgress
        )
        val record = progress.record
        val updatedRecord = ExerciseRecord.copy(record, 0, ratio, 127)
        return ScheduleConfig.copy(
            progress,
            0L,
            0,
            0,
            0,
            0,
            0,
            false,
            updatedRecord,
            null,
            0,
            0,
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
            268435199
        )
    }
}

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
        val ratio = TransportBackendHelper.scaleOffset(
            1f,
            startProgress,
            (total - current) * 1f / total,
            startProgress
        )
        val record = progress.startWindow
        val updatedRecord = record.copy(weight = ratio)
        return progress.copy(startWindow = updatedRecord)
    }
}

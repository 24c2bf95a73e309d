package alvinia.weightloss.loseweight.loseweightapp.doaction

import app.workout.ScheduleConfig

class StepCountStateUpdate(
    private val steps: Int,
    private val presenter: ExerciseVm,
) : (ScheduleConfig) -> ScheduleConfig {
    override fun invoke(p1: ScheduleConfig): ScheduleConfig {
        val state = p1
        val stepCount = Math.max(steps, 1)
        val session = presenter.session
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
            0,
            stepCount,
            0,
            0,
            session.count,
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
            268398591
        )
    }
}

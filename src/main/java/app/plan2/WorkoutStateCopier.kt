package app.plan2

import app.workout2.ProgressEntity

class WorkoutStateCopier(
    val plan: ProgressEntity?,
    val dayIndex: Int,
) : (WorkoutStep) -> WorkoutStep {
    override fun invoke(step: WorkoutStep): WorkoutStep {
        return step.copy(extras = plan, startOffset = dayIndex)
    }
}

package analytics

import app.plan2.WorkoutStep

/** Event payloads of the plan instruction screen. */
object PlanAnalytics {
    /** Plan, day and level of the started day, comma-joined like the screen's other payloads. */
    fun buildExerciseAnalytics(step: WorkoutStep, index: Int, listType: Int): String =
        "${step.planId},$index,$listType"
}

package app.plan

import kotlinx.coroutines.CoroutineScope

/** "Restart" in the continue-workout dialog: resets the day's group, then starts day [day] of plan [workoutId]. */
@Suppress("UNCHECKED_CAST")
fun ResultSelectedCoroutine(day: Int, workoutId: Long, fragment: MainPlanFragment): suspend CoroutineScope.() -> Unit =
    RestartSyncCoroutine(day, workoutId, null, fragment) as suspend CoroutineScope.() -> Unit

/** "Continue" in the continue-workout dialog: resumes day [day] of plan [workoutId]. */
@Suppress("UNCHECKED_CAST")
fun ResultUpdatedCoroutine(day: Int, workoutId: Long, fragment: MainPlanFragment): suspend CoroutineScope.() -> Unit =
    ScheduleReminderCoroutine(day, workoutId, null, fragment) as suspend CoroutineScope.() -> Unit

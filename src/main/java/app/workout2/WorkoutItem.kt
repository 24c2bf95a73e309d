package app.workout2

/**
 * A summary row of the workout history: when it starts, how many activities it counts, how long
 * they took (seconds), what they burnt, and how many history entries follow it.
 */
open class WorkoutItem(
    var time: Long = 0L,
    var activityCount: Int = 0,
) {
    var duration: Long = 0L
    var calories: Double = 0.0
    var historyCount: Int = 0
}

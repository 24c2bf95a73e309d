package app.workout2

/**
 * The summary of a month (or of the shown tab) of workouts: from [firstTime] to [lastTime], with
 * [count] workouts.
 */
class WorkoutSummary(
    firstTime: Long,
    var lastTime: Long,
    count: Int,
    val tab: Int,
) : WorkoutItem(firstTime, count) {

    var firstTime: Long
        get() = time
        set(value) {
            time = value
        }

    var totalCalories: Double
        get() = calories
        set(value) {
            calories = value
        }

    var totalTime: Long
        get() = duration
        set(value) {
            duration = value
        }
}

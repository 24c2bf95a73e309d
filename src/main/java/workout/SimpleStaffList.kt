package workout

import app.workout2.WorkoutItem

/**
 * The summary row of one day in the workout history: the day ([dayTimestamp], its start), the time of its
 * first entry, how many activities it counts, and the sums that the history adds up: [totalSets] is the
 * calories burnt, [setDuration] the seconds of exercise and rest.
 */
class SimpleStaffList(
    val dayTimestamp: Long,
    firstTime: Long,
    staffCount: Int
) : WorkoutItem(firstTime, staffCount) {

    var totalSets: Double
        get() = calories
        set(value) {
            calories = value
        }

    var setDuration: Long
        get() = duration
        set(value) {
            duration = value
        }
}

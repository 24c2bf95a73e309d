package common

import app.helper.toDayInfo
import app.workout2.Workout
import sq.ActivityItem

/** Turns a stored activity record into the item that the input cards bind. */
object ActivityMapper {
    @JvmStatic
    fun toActivityItem(workout: Workout): ActivityItem = workout.toDayInfo()
}

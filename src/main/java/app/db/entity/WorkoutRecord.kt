package app.db.entity

import app.workout2.Workout

/**
 * A Workout row as the plan screen starts it, in the plan screen's names: [timestamp] is the plan
 * id, [groupId] the day, [setId] the variant; it is dated by its start and stamped by its end.
 */
fun WorkoutRecord(
    timestamp: Long,
    groupId: Int,
    setId: Int,
    startTime: Long,
    endTime: Long,
    passCount: Int,
    weight: Int,
    reps: Int,
    duration_details: Int,
    heartRateSum: Double,
): Workout = Workout(
    timestamp, groupId, setId, startTime, endTime, startTime, passCount, weight, reps, duration_details,
    heartRateSum, null, 0.0, 0, 0.0, 0, 0, endTime, false,
)

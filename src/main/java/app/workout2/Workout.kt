package app.workout2

/**
 * One done workout, a row of the Workout table: which plan day it was, when it ran, how long the
 * exercise and the rests took, and what it burnt.
 */
data class Workout(
    @JvmField var workoutId: Long,
    @JvmField var day: Int,
    @JvmField var variant: Int,
    @JvmField var startTime: Long,
    @JvmField var endTime: Long,
    @JvmField var date: Long,
    @JvmField var exerciseTime: Int,
    @JvmField var restTime: Int,
    @JvmField var curActionIndex: Int,
    @JvmField var totalActionCount: Int,
    @JvmField var calories: Double,
    @JvmField var name: String?,
    @JvmField var distance: Double,
    @JvmField var distanceUnit: Int,
    @JvmField var elevationGained: Double,
    @JvmField var elevationGainedUnit: Int,
    @JvmField var caloriesInputType: Int,
    @JvmField var updateTime: Long,
    @JvmField var isDeleted: Boolean,
    @JvmField var backupText1: String? = "",
    @JvmField var backupText2: String? = "",
    @JvmField var backupText3: String? = "",
    @JvmField var backupText4: String? = "",
    @JvmField var backupText5: String? = "",
    @JvmField var backupLong1: Long = 0L,
    @JvmField var backupLong2: Long = 0L,
    @JvmField var backupLong3: Long = 0L,
    @JvmField var backupLong4: Long = 0L,
    @JvmField var backupLong5: Long = 0L,
    @JvmField var backupDouble1: Double = 0.0,
    @JvmField var backupDouble2: Double = 0.0,
) {
    /** The history lists read [workoutId] under these names: below zero it is a record the user entered. */
    val durationMillis: Long
        get() = workoutId

    val time: Long
        get() = workoutId

    /** The plan day, read as [instructions] where rest days are told apart. */
    val instructions: Int
        get() = day

    val levelIndex: Int
        get() = variant

    /** The key that the DAO finds and updates a row by. */
    val id: Long
        get() = endTime

    /** The sync keeps the row that was changed last. */
    val version: Long
        get() = updateTime

    /** The sync stores merged workouts ordered by this, the latest start first (ScoreComparator). */
    val score: Long
        get() = startTime

    /** A workout that counts, as the DAO lists them: one that is not deleted. */
    var completed: Boolean
        get() = !isDeleted
        set(value) {
            isDeleted = !value
        }

    var completedAt: Long
        get() = updateTime
        set(value) {
            updateTime = value
        }

    var deleted: Boolean
        get() = isDeleted
        set(value) {
            isDeleted = value
        }

    var updatedAt: Long
        get() = updateTime
        set(value) {
            updateTime = value
        }

    var deletedAt: Long
        get() = updateTime
        set(value) {
            updateTime = value
        }

    /** The plan-day fields that a logged activity (sq.ActivityItem) copies to and from this row, kept in its spare columns. */
    var repeatCount: Int
        get() = backupLong1.toInt()
        set(value) { backupLong1 = value.toLong() }

    var intensity: Int
        get() = backupLong2.toInt()
        set(value) { backupLong2 = value.toLong() }

    var groupCode: Int
        get() = backupLong3.toInt()
        set(value) { backupLong3 = value.toLong() }

    var sessionCount: Int
        get() = backupLong4.toInt()
        set(value) { backupLong4 = value.toLong() }

    var rank: Int
        get() = backupLong5.toInt()
        set(value) { backupLong5 = value.toLong() }

    /** The calories, as a logged activity copies them to and from this row. */
    var volume: Double
        get() = calories
        set(value) { calories = value }

    /** The seconds of exercise, as the record screens' duration card shows and edits them. */
    var duration: Double
        get() = exerciseTime.toDouble()
        set(value) { exerciseTime = value.toInt() }

    var ratio: Long
        get() = backupText1?.toLongOrNull() ?: 0L
        set(value) { backupText1 = value.toString() }

    /** The time spent exercising, without the rests. */
    val activeTime: Int
        get() = exerciseTime

    /** The names the history rows read the row's plan, day, exercise time and times by. */
    val planId: Long
        get() = workoutId

    val dayIndex: Int
        get() = day

    val workoutTime: Int
        get() = exerciseTime

    val startTimeInDate: Long
        get() = startTime

    val endTimeInDate: Long
        get() = endTime

    /** When the row was last written, as the record editor stamps it. */
    var timestamp: Long
        get() = updateTime
        set(value) {
            updateTime = value
        }
}

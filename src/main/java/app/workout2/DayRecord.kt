package app.workout2

import java.io.Serializable

/**
 * A plan day that the user worked on lately, a row of the RecentWorkout table: when it was last
 * done, how many of the plan's days are worked, and how far the plan and the day have got.
 */
data class DayRecord(
    @JvmField var workoutId: Long,
    @JvmField var day: Int,
    @JvmField var level: Int,
    @JvmField var variant: Int,
    @JvmField var lastTime: Long,
    @JvmField var totalDayCount: Int = 0,
    @JvmField var workedCount: Int = 0,
    @JvmField var planProgress: Float = 0f,
    @JvmField var dayProgress: Int = 0,
    @JvmField var isDeleted: Boolean = false,
    @JvmField var backupDouble1: Double = 0.0,
    @JvmField var backupDouble2: Double = 0.0,
    @JvmField var backupText1: String? = "",
    @JvmField var backupText2: String? = "",
    @JvmField var backupText3: String? = "",
    @JvmField var backupLong1: Long = 0L,
    @JvmField var backupLong2: Long = 0L,
    @JvmField var backupLong3: Long = 0L,
) : Serializable {
    /** The row's key, as the sync merges rows by it. */
    val id: Long
        get() = workoutId

    /** The recent-plan list reads the plan id as [workoutType] and the last time as [timestamp]. */
    val workoutType: Long
        get() = workoutId

    val timestamp: Long
        get() = lastTime

    /** The sync keeps the row that was worked on last. */
    val version: Long
        get() = lastTime

    /** The discover list reads the day of the plan as [planType]. */
    val planType: Int
        get() = day
}

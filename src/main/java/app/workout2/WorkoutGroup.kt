/*
 * An immutable record of one workout group: workout id, day, group, count, cycle and update time,
 * plus spare backup columns.
 */
package app.workout2

data class WorkoutGroup(
    @JvmField val workoutId: Long,
    @JvmField val day: Int,
    @JvmField val group: Int,
    @JvmField val count: Int,
    @JvmField val cycle: Int,
    @JvmField val updateTime: Long,
    @JvmField val backupInt1: Int,
    @JvmField val backupInt2: Int,
    @JvmField val backupDouble1: Double,
    @JvmField val backupDouble2: Double,
    @JvmField val backupText1: String,
    @JvmField val backupText2: String,
    @JvmField val backupText3: String,
    @JvmField val backupLong1: Long,
    @JvmField val backupLong2: Long,
    @JvmField val backupLong3: Long
    ) {

    /** Creates a group whose backup fields are all zero or empty. */
    constructor(workoutId: Long, day: Int, group: Int, count: Int, cycle: Int, updateTime: Long) : this(
        workoutId, day, group, count, cycle, updateTime,
        0, 0, 0.0, 0.0, "", "", "", 0L, 0L, 0L
    )
}

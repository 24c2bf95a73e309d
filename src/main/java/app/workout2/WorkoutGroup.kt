package app.workout2

data class WorkoutGroup(
    val workoutId: Long,
    val day: Int,
    val group: Int,
    val count: Int,
    val cycle: Int,
    val updateTime: Long,
    val backupInt1: Int,
    val backupInt2: Int,
    val backupDouble1: Double,
    val backupDouble2: Double,
    val backupText1: String,
    val backupText2: String,
    val BackupText3: String,
    val backupLong1: Long,
    val backupLong2: Long,
    val backupLong3: Long
    ) {

    /** Creates a group whose backup fields are all zero or empty. */
    constructor(workoutId: Long, day: Int, group: Int, count: Int, cycle: Int, updateTime: Long) : this(
        workoutId, day, group, count, cycle, updateTime,
        0, 0, 0.0, 0.0, "", "", "", 0L, 0L, 0L
    )
}

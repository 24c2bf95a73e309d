package app.workout2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How far a plan day has got, a row of the Progress table: the action being done, out of how many,
 * and whether the day is finished.
 */
@Parcelize
data class ProgressEntity @JvmOverloads constructor(
    @JvmField var workoutId: Long,
    @JvmField var day: Int,
    @JvmField var finished: Int,
    @JvmField var curActionIndex: Int,
    @JvmField var totalActionCount: Int,
    @JvmField var updateTime: Long,
    @JvmField var backup_int1: Int = 0,
    @JvmField var backup_int2: Int = 0,
    @JvmField var backup_double1: Double = 0.0,
    @JvmField var backup_double2: Double = 0.0,
    @JvmField var backup_text1: String? = null,
    @JvmField var backup_text2: String? = null,
    @JvmField var backup_text3: String? = null,
    @JvmField var backup_long1: Long = 0L,
    @JvmField var backup_long2: Long = 0L,
    @JvmField var backup_long3: Long = 0L,
) : Parcelable, java.io.Serializable {
    /** The actions done so far; all of them once the day is finished. */
    fun completedCount(): Int = if (finished != 0) totalActionCount else curActionIndex.coerceIn(0, totalActionCount.coerceAtLeast(0))

    /** The share of the day's actions that are done, 0 to 100. */
    fun getCompletionPercent(): Int =
        if (totalActionCount <= 0) (if (finished != 0) 100 else 0)
        else completedCount() * 100 / totalActionCount

    /** The plan screens read the columns under these names too: a day counts as started once its action total is stored. */
    val started: Int
        get() = totalActionCount

    val active: Int
        get() = totalActionCount

    val count: Int
        get() = totalActionCount

    val completed: Int
        get() = finished

    val dayIndex: Int
        get() = day

    /** The row's key (workoutId, day), as the sync merges rows by it. */
    val id: Long
        get() = workoutId

    val subId: Int
        get() = day

    /** The sync keeps the row that was changed last. */
    val version: Long
        get() = updateTime

    fun progress(): Int = getCompletionPercent()

    /** The progress backup (ActivityHelpers.toJson) writes the row's finished state and action total under these names. */
    val type: Int
        get() = finished

    val extra: Int
        get() = totalActionCount

    /** The plan instruction screen reads the row under these names: how often the day was finished, when it was last changed, its percent. */
    val completedCount: Int
        get() = finished

    val lastTime: Long
        get() = updateTime

    val percent: Int
        get() = getCompletionPercent()

    fun percent(): Int = getCompletionPercent()

    /** The row with the day started over from [exerciseIndex], at [exerciseProgress] within it. */
    fun copy(exerciseIndex: Int = curActionIndex, exerciseProgress: Int = backup_int1): ProgressEntity =
        copy(curActionIndex = exerciseIndex, backup_int1 = exerciseProgress)

    companion object {
        /** copy() in the form that the progress DAO calls: a clear bit 4 of mask gives [finished]. */
        @JvmStatic
        fun copy(entity: ProgressEntity, finished: Int, mask: Int): ProgressEntity =
            entity.copy(finished = if (mask and 4 == 0) finished else entity.finished)
    }
}

/*
 * Carries the state of one workout step as a data class that can be written to and rebuilt from a
 * Parcel. Stored fields carry one set of names, while read-only aliases and two extra copy
 * overloads expose the same fields under the names other callers use. writeToParcel and CREATOR
 * walk the fields in one fixed order, and target and completed are each preceded by a 0 or 1
 * marker so the reader knows whether a value follows.
 */
package app.plan2

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.data.vo.WorkoutVo
import content.hasAllExercises
import sq.ActionRecord
import sq.RangeConfig
import frames.hasAllActionFrames
import plans.isLongDuration
import plans.isShortDuration
import app.workout2.ProgressEntity

/**
 * The default workout is built from workoutId with empty collections, and startOffset defaults to
 * -1. A step made with no arguments, or with only an item list, therefore has isLoaded false until
 * a status of 0 or more is set.
 */
data class WorkoutStep(
    val workoutId: Long = 0,
    val stepType: Int = 0,
    val stepIndex: Int = 0,
    val title: String = "",
    val repeatCount: Int = 0,
    val workout: WorkoutVo = WorkoutVo(workoutId, emptyList(), emptyMap(), emptyMap()),
    val exercises: List<ActionRecord> = emptyList(),
    val restSeconds: Int = 0,
    val distance: Double = 0.0,
    val pace: Int = 0,
    val target: RangeConfig? = null,
    val completed: Boolean? = null,
    val extras: ProgressEntity? = null,
    val startOffset: Int = -1,
    val endOffset: Int = 0,
    val laps: Int = 0,
    val locked: Boolean = false,
    val hidden: Boolean = false,
    val skipped: Boolean = false,
    val favorite: Boolean = false,
    val adFree: Boolean = false,
    ) : Parcelable {

    /** A state built for restoreState to work from, with [displayItems] as its item list. */
    constructor(displayItems: List<ActionRecord>) : this(exercises = displayItems)

    // The plan screen's view model and its screen read these fields under their own names.
    val planId: Long get() = workoutId
    val dayIndex: Int get() = stepType
    val level: Int get() = stepIndex
    val progressStatus: Int get() = startOffset
    val downloadProgress: Int get() = endOffset
    val actions: List<ActionRecord> get() = exercises
    val displayItems: List<ActionRecord> get() = exercises
    val actionCount: Int get() = repeatCount
    val duration: Int get() = restSeconds
    val calories: Int get() = pace
    val factor: Double get() = distance
    val dayData: RangeConfig? get() = target
    val setInfo: RangeConfig? get() = target
    val withWarmUp: Boolean? get() = completed
    val warmUpEnabled: Boolean? get() = completed
    val progress: ProgressEntity? get() = extras
    val progressInfo: ProgressEntity? get() = extras
    val stepCount: Int get() = laps
    val isLocked: Boolean get() = locked
    /**
     * fromHistory and showUpdateTip read the same field and so are always equal, as are actions
     * and displayItems, dayData and setInfo, and withWarmUp and warmUpEnabled.
     */
    val fromHistory: Boolean get() = favorite
    val showUpdateTip: Boolean get() = favorite
    val showSubmitConfirm: Boolean get() = skipped

    /** The day's items are shown once its status is known (-1 until then); until then placeholders stand in. */
    val isLoaded: Boolean get() = startOffset >= 0
    val placeholderCount: Int get() = 5
    /**
     * Joins the two offsets; a default step gives "-1,0".
     */
    val debugTag: String get() = "$startOffset,$endOffset"

    /** Status 2 is a finished day. */
    fun isCompleted(): Boolean = startOffset == 2


    /** copy() under the header names that the view model sets when the screen opens. */
    fun copy(
        planId: Long,
        dayIndex: Int = stepType,
        title: String = this.title,
        level: Int = stepIndex,
        hidden: Boolean = this.hidden,
        adFree: Boolean = this.adFree,
        fromHistory: Boolean = favorite,
    ): WorkoutStep = copy(workoutId = planId, stepType = dayIndex, title = title, stepIndex = level, hidden = hidden, adFree = adFree, favorite = fromHistory)

    /** copy() under the names that the view model uses for the loaded day. */
    fun copy(
        actionCount: Int = repeatCount,
        duration: Int = restSeconds,
        calories: Int = pace,
        dayData: RangeConfig? = target,
        progress: ProgressEntity? = extras,
        stepCount: Int = laps,
        withWarmUp: Boolean? = completed,
        displayItems: List<ActionRecord> = exercises,
        fromHistory: Boolean = favorite,
        showSubmitConfirm: Boolean = skipped,
    ): WorkoutStep = copy(repeatCount = actionCount, restSeconds = duration, pace = calories, target = dayData, extras = progress, laps = stepCount, completed = withWarmUp, exercises = displayItems, favorite = fromHistory, skipped = showSubmitConfirm)

    /**
     * Zero tells Android that the parceled data holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when isShortDuration accepts workoutId and the step is neither hidden nor locked;
     * a locked short step, for example, is not timed.
     */
    val isTimed: Boolean get() = isShortDuration(workoutId) && !hidden && !locked

    /**
     * isLongDuration alone is enough. Otherwise the step must not be timed and its workout must
     * have all exercises and all action frames, so a timed step needs attention only through
     * isLongDuration.
     */
    val needsAttention: Boolean
        get() = isLongDuration(workoutId) || (!isTimed && workout.hasAllExercises && workout.hasAllActionFrames)

    /**
     * The write order here must match the positional reads in createFromParcel field for field; a
     * new field has to go into both at the same place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(workoutId)
        parcel.writeInt(stepType)
        parcel.writeInt(stepIndex)
        parcel.writeString(title)
        parcel.writeInt(repeatCount)
        parcel.writeSerializable(workout)
        // The count goes first so the reader knows how many ActionRecords follow; an empty list
        // writes just 0.
        parcel.writeInt(exercises.size)
        exercises.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(restSeconds)
        parcel.writeDouble(distance)
        parcel.writeInt(pace)
        // Writes marker 1 and then the body, or a lone 0 for null; the reader checks the marker
        // before creating a RangeConfig.
        target?.also {
            parcel.writeInt(1)
            target.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        // A present value takes two ints, so false writes 1 then 0, while null writes a single 0.
        completed?.also {
            parcel.writeInt(1)
            parcel.writeInt(if (completed) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        // Written without a marker; the reader casts the result to a nullable ProgressEntity.
        parcel.writeSerializable(extras)
        parcel.writeInt(startOffset)
        parcel.writeInt(endOffset)
        parcel.writeInt(laps)
        // Booleans travel as 1 or 0 and are read back as not equal to 0.
        parcel.writeInt(if (locked) 1 else 0)
        parcel.writeInt(if (hidden) 1 else 0)
        parcel.writeInt(if (skipped) 1 else 0)
        parcel.writeInt(if (favorite) 1 else 0)
        parcel.writeInt(if (adFree) 1 else 0)
    }

    companion object {
        /**
         * Exposed as a static field, which is where Android looks for a Parcelable's CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutStep> = object : Parcelable.Creator<WorkoutStep> {
            override fun createFromParcel(parcel: Parcel): WorkoutStep {
                // Arguments are positional, so they must follow both the primary constructor's
                // order and the write order. The list is rebuilt by reading its size and then that
                // many ActionRecords.
                return WorkoutStep(parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readSerializable() as WorkoutVo, parcel.readInt().let { size -> ArrayList<ActionRecord>(size).apply { repeat(size) { add(ActionRecord.CREATOR.createFromParcel(parcel)) } } }, parcel.readInt(), parcel.readDouble(), parcel.readInt(), if (parcel.readInt() == 0) null else RangeConfig.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readSerializable() as ProgressEntity?, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0
                )
            }

            // Supplies an empty array of the requested size when WorkoutStep arrays are read.
            override fun newArray(size: Int): Array<WorkoutStep?> {
                return arrayOfNulls(size)
            }
        }
    }
}

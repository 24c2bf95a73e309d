package app.plan

import app.workout2.Workout

abstract class ComparableItem(
    @JvmField val sortKey: Workout,
) : MultiPlanItem(), Comparable<ComparableItem> {
    override fun compareTo(other: ComparableItem): Int {
        return other.getSortValue().compareTo(getSortValue())
    }

    abstract fun getSortValue(): Long

    /** The workout row this history item shows. */
    val record: Workout
        get() = sortKey
}

/** The history list's names for a workout row: the key it is edited by, its plan day, and its variant. */
val Workout.recordId: Long
    get() = id

val Workout.workoutType: Int
    get() = day

val Workout.workoutDay: Int
    get() = variant

package app.plan

import app.workout2.Workout

abstract class ComparableItem(
    @JvmField val sortKey: Workout,
) : MultiPlanItem(), Comparable<ComparableItem> {
    override fun compareTo(other: ComparableItem): Int {
        return other.getSortValue().compareTo(getSortValue())
    }

    abstract fun getSortValue(): Long
}

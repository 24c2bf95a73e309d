package app.plan2

import android.os.Parcelable
import sq.StampedText
import kotlinx.parcelize.Parcelize

@Parcelize
data class DayPlan(
    val progress: Float = 0f,
    val count: Int = 0,
    val workout: StampedText? = null,
    val exercises: List<ActionListState> = emptyList(),
    val completed: Boolean = false,
) : Parcelable {
    /** The day the plan is at: the first unfinished one (the list's size once all are done). */
    val currentDay: Int
        get() = count
}

package app.workout3

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Tells the plan screens that a plan day was edited (its sets, actions or warm-up), so that they read it again. */
object PlanRefresher {

    private val changedAt = MutableStateFlow(0L)

    /** The time of the last edit; collectors reload when it changes. */
    val changes: StateFlow<Long>
        get() = changedAt

    fun notifyChanged() {
        changedAt.value = System.currentTimeMillis()
    }
}

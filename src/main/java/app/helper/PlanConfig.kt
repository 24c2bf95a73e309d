package app.helper

import androidx.activity.t_2
import app.datastore.UserStore
import app.datastore.WorkoutStore

/** The user's current plan: its id and its level. */
data class PlanConfig(val planId: Long, val level: Int) {
    companion object {
        suspend fun current(): PlanConfig =
            PlanConfig(t_2.q(WorkoutStore.curPlanWorkoutIdFlow), t_2.q(UserStore.planLevel()))
    }
}

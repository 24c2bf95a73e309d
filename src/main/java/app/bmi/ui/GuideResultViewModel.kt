/*
 * Builds the seven-day plan list for the current workout. Each id from
 * WorkoutStore.curPlanWorkoutIdFlow is mapped to a PlanData holding one ActionListData per day.
 * That flow and a state-updating lambda are passed to t_2.e inside viewModelScope, so the work is
 * cancelled when the view model is cleared.
 */
package app.bmi.ui

import android.app.Application
import androidx.activity.t_2
import androidx.lifecycle.SavedStateHandle as j0_2
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.datastore.WorkoutStore
import app.workout3.WorkoutPlans
import app.workout4.ActionManager
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GuideResultViewModel(
    application: Application,
    savedStateHandle: j0_2
) : BaseViewModel<PlanData, GuideAction>(application, savedStateHandle) {

    override fun createInitialState() = PlanData()

    init {
        val workoutIdFlow = WorkoutStore.curPlanWorkoutIdFlow

        viewModelScope.launch {
            t_2.e(
                workoutIdFlow
                    .map { workoutId ->
                        val store =
                            ActionManager.loadDays(getApplication(), workoutId) as List<androidx.lifecycle.data.vo.DayVo>
                        val storeMap = store.associate { it.name to it.dayList }
                        val workoutPlan = WorkoutPlans
                        val list = mutableListOf<ActionListData>()
                        // Indexes 0 to 6 give seven entries, and each day key is index + 1 as
                        // text: index 0 looks up "1" and index 6 looks up "7". A day with no entry
                        // gets an empty list instead of being skipped.
                        for (index in 0..6) {
                            val dayList = storeMap[(index + 1).toString()] ?: emptyList()
                            list.add(
                                ActionListData(
                                    index,
                                    workoutPlan.getPlanImageRes(index, dayId = workoutId),
                                    dayList
                                )
                            )
                        }
                        // Only items changes here. The other fields come from state.value as it
                        // was when this id was mapped.
                        state.value.copy(items = list)
                    }
            ) { newState ->
                withState {
                    // Takes only the mapped items and copies them onto the current state.value, so
                    // fields changed since mapping are kept.
                    state.value.copy(items = newState.items)
                }
            }
        }
    }
}

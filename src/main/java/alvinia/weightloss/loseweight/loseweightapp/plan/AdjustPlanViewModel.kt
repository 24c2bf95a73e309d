/*
 * Holds editable plan settings as a SessionState with offsetX, offsetY, offsetZ and groups, seeded
 * on creation from GuideStore and PlanCacheHelper's cached progress. UI events come in through
 * dispatch as PlanState values. Each event either changes the state through reduce or launches a
 * coroutine. Start is the commit path: it resets unfinished progress on IO, writes the three
 * offsets back to GuideStore, stores the adjusted plan id and zeroes the counters in WorkoutStore,
 * then posts EmptyTarget. Reset reloads the stored values and posts a PageTarget.
 */
package alvinia.weightloss.loseweight.loseweightapp.plan

import android.app.Application
import androidx.activity.t_2
import androidx.lifecycle.SavedStateHandle as j0_2
import androidx.lifecycle.viewModelScope
import app.datastore.GuideStore
import app.datastore.WorkoutStore
import app.helper.makeDayId
import app.workout2.ProgressEntity
import app.workout3.WorkoutPlans
import database.AnalyticsHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.plan2.CopySessionStateLambda
import app.plan2.PlanCacheHelper
import app.plan2.SessionState
import viewmodel.BaseViewModel

class AdjustPlanViewModel(
    application: Application,
    handle: j0_2
) : BaseViewModel<SessionState, PlanState, PlanTarget>(application, handle) {

    /**
     * Loading is asynchronous, so until loadSession reduces, observers see the initialState
     * defaults.
     */
    init {
        viewModelScope.launch {
            loadSession()
        }
    }

    companion object {
        // loadSession under the name that its continuation re-enters it by
        @JvmStatic
        suspend fun reLoadState(vm: AdjustPlanViewModel) = vm.loadSession()
    }

    override fun initialState(): SessionState {
        return ensureState(
            SessionState()
        )
    }

    /**
     * Each GuideStore source goes through t_2.q, and the cached progress map is taken as it is at
     * call time. A single reduce then replaces the offsets and groups together.
     */
    private suspend fun loadSession() {
        val x = t_2.q(GuideStore.focusAreaFlow)
        val y = t_2.q(GuideStore.planLevelFlow)
        val z = t_2.q(GuideStore.focusAreaRange)
        val groups = PlanCacheHelper.progressState.value

        reduce(
                CopySessionStateLambda(
                SessionState(
                    offsetX = x,
                    offsetY = y,
                    offsetZ = z,
                    groups = groups
                ),
                offsetX = x,
                offsetY = y,
                offsetZ = z,
                groups = groups
            )
        )
    }

    fun dispatch(event: PlanState) {
        when (event) {
            is PlanState.Day -> reduce {
                copy(offsetX = event.day)
            }

            is PlanState.Week -> reduce {
                copy(offsetY = event.week)
            }

            is PlanState.Level -> reduce {
                copy(offsetZ = event.level)
            }

            is PlanState.Timestamp -> {
                reduce {
                    // Builds from the cached progress map, not from the current state's groups.
                    // The entry keyed by event.timestamp becomes a single zeroed ProgressEntity
                    // stamped with the current time.
                    val newList = PlanCacheHelper.progressState.value.toMutableMap()
                    newList[event.timestamp] = listOf(
                        ProgressEntity(
                            workoutId = event.timestamp,
                            day = 0,
                            finished = 0,
                            curActionIndex = 0,
                            totalActionCount = 0,
                            updateTime = System.currentTimeMillis()
                        )
                    )
                    copy(groups = newList)
                }
                t_2.k(
                    getApplication<Application>(),
                    t_2.n("JGQ6dR90KHIEcz9hPHQ=", "f4EPlwHh")
                )
            }

            is PlanState.Reset -> viewModelScope.launch {
                loadSession()
                // Runs after loadSession has finished, so the PageTarget carries the same stored
                // value that was just put into offsetX.
                val day = t_2.q(GuideStore.focusAreaFlow)
                postTargets(PlanTarget.PageTarget(day))
            }

            is PlanState.Finish -> reduce {
                copy(expanded = true)
            }

            is PlanState.Start -> viewModelScope.launch {
                val state = stateFlow.value
                val dayId = makeDayId(state.offsetX)
                WorkoutPlans.getAdjustedPlanId(state.offsetY, dayId)
                withContext(Dispatchers.IO) {
                    val ts = System.currentTimeMillis()
                    // A null workoutDao skips the reset without error.
                    AnalyticsHolder.workoutDao?.resetUnfinishedProgress(ts)
                }


                // Reads stateFlow again after the IO step, so offset edits dispatched while it was
                // suspended are the ones that get persisted.
                val newState = stateFlow.value

                GuideStore.focusAreaFlow.emit(newState.offsetX)
                GuideStore.planLevelFlow.emit(newState.offsetY)
                GuideStore.focusAreaRange.emit(newState.offsetZ)

                // Computed from the same snapshot just written to GuideStore: offsetY plus
                // makeDayId(offsetX).
                val planId = WorkoutPlans.getAdjustedPlanId(
                    newState.offsetY,
                    makeDayId(newState.offsetX)
                )

                WorkoutStore.curPlanWorkoutIdFlow.emit(planId)

                // Zeroes the three WorkoutStore counters so no counts from the previous plan
                // remain.
                WorkoutStore.getWorkoutLimit().emit(0)
                WorkoutStore.getSetCount().emit(0)
                WorkoutStore.getRepCount().emit(0)

                // Posted only after every store write above has been emitted.
                postTargets(PlanTarget.EmptyTarget.INSTANCE)
            }
        }
    }
}

/*
 * Builds the plan tab's state from the current plan id and the stored day progress, and turns tab
 * events into database writes. The first init block combines the current plan id with the progress
 * map, builds one ActionListState per day and hands the result to setState. The second init block
 * watches the same id together with that state, and shows Loading while a newly chosen plan has no
 * days yet. Select, Retry and Dismiss each read the workout from the current state, so they do
 * nothing until a plan has been built.
 */
package app.plan2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.datastore.WorkoutStore
import app.plan2.PlanCacheHelper
import app.db.WorkoutDb
import app.workout2.DayRecord
import app.workout2.WorkoutGroup
import app.db.entity.WorkoutRecord
import app.helper.dayStartId
import app.helper.normalizeDayId
import app.log.Logger2
import sq.StampedText
import app.util2.AppUtils
import app.workout3.EventSlots
import app.workout3.WorkoutAssetCache
import app.workout3.WorkoutPlans
import sq.RangeConfig
import app.workout4.ActionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The state type is DayPlan and the one-off effect type is ScreenEffect; the first value is
 * DayPlan() passed through restoreState.
 */
class MainPlanViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<DayPlan, ScreenEffect>(application, savedStateHandle) {

    init {
        // Observe the current workout ID from unified workout store
        val workoutIdFlow = WorkoutStore.curPlanWorkoutIdFlow

        // Rebuild the plan state whenever the workout id or the stored day progress changes
        viewModelScope.launch {
            // combine waits until both flows have emitted once, then fires again whenever either
            // one changes.
            combine(workoutIdFlow, PlanCacheHelper.progressState) { workoutId, progressMap ->
                workoutId to progressMap
            }.map { (workoutId, progressMap) ->
                Logger2.debug(
                    androidx.activity.t_2.n("OmED582/vqj+IA==", "aLhOFdyi") + workoutId + "\uff1a" +
                        Thread.currentThread().name
                )
                // Progress is keyed by the normalized id. An id with no entry gives an empty list,
                // which leads to 28 days, all at 0.
                val records = progressMap[normalizeDayId(workoutId)] ?: emptyList()
                // If two records share a day, associateBy keeps the later one.
                val recordsByDay = records.associateBy { it.day }
                // Action lists are keyed by day name as text, and that name is the day index plus
                // one.
                val actionsByDay = ActionManager.loadDays(app, workoutId).associate { it.name to it.dayList }

                val exercises = ArrayList<ActionListState>()
                // This takes the last started record in list order, not the one with the highest
                // day.
                val lastStarted = records.lastOrNull { it.started > 0 }
                // The visible plan grows in four-week steps as the user gets further
                val lastDay = lastStarted?.day ?: 0
                // For example, lastDay 27 gives 28 days, lastDay 30 gives 56, and lastDay 60 gives
                // 84.
                val totalDays = if (lastDay < 28) 28 else if (lastDay < 56) 56 else 84
                for (day in 0 until totalDays) {
                    val record = recordsByDay[day]
                    val dayProgress = if (record != null) {
                        // A completed day counts as 100 whatever progress() returns.
                        if (record.completed > 0) 100 else record.progress()
                    } else {
                        0
                    }
                    // Day 0 looks up "1". A missing name gives an empty list, and a day with no
                    // actions is read as a rest day below.
                    val actions = actionsByDay[(day + 1).toString()] ?: emptyList()
                    exercises.add(ActionListState(day, dayProgress, actions, WorkoutPlans.getPlanImageRes(day, workoutId)))
                }

                // offset holds the day's percent, and a day is done only at exactly 100.
                val doneCount = exercises.count { it.offset == 100 }
                // For example, 7 done out of 28 gives 0.25. The size is never zero, because
                // totalDays is at least 28.
                val progress = doneCount * 1.0f / exercises.size
                val completed = progress >= 1.0f
                val workout = StampedText(workoutId, WorkoutPlans.getPlanName(app, workoutId))

                // First day that is not finished yet
                val firstPending = exercises.filter { it.offset < 100 }.minByOrNull { it.page }
                // Emitting from a child of the outer coroutine keeps the rest-day flag from
                // holding up the state build.
                launch {
                    WorkoutStore.isCurrentDayRest.emit(firstPending != null && firstPending.actions.isEmpty())
                }

                // count is the index of the first unfinished day, or the day count when every day
                // is done, e.g. 28.
                DayPlan(progress, firstPending?.page ?: exercises.size, workout, exercises, completed)
            }.collectLatest { newState ->
                Logger2.debug(
                    androidx.activity.t_2.n("K28GbBBjNkwXdDNzLefcv52o3+/zmg==", "juNB3xnA") +
                        Thread.currentThread().name +
                        androidx.activity.t_2.n("ZCA=", "I1bNJcxJ") + newState.count
                )
                // copy keeps any other DayPlan fields from the current state.
                setState {
                    copy(
                        progress = newState.progress,
                        count = newState.count,
                        workout = newState.workout,
                        exercises = newState.exercises,
                        completed = newState.completed
                    )
                }
            }
        }
    }

    /**
     * Holds either an empty list or a single Loading entry.
     */
    private val loadStates = MutableStateFlow<List<LoadState>>(emptyList())

    /** The plan list's load states: Loading once another plan is chosen, until its first day shows. */
    val states: StateFlow<List<LoadState>>
        get() = loadStates

    init {
        viewModelScope.launch {
            // The last plan id seen. It is null before the first emission, so the first plan shows
            // no Loading.
            var shown: Long? = null
            combine(WorkoutStore.curPlanWorkoutIdFlow, state) { workoutId, plan -> workoutId to plan }.collect { (workoutId, plan) ->
                if (shown != workoutId) {
                    // Only a switch away from an earlier id shows Loading.
                    loadStates.value = if (shown != null) listOf(LoadState.Loading.instance) else emptyList()
                    shown = workoutId
                }
                // A state still holding the previous plan's days does not clear Loading; the
                // timestamp must match the new id.
                if (plan.workout?.timestamp == workoutId && plan.exercises.isNotEmpty()) loadStates.value = emptyList()
            }
        }
    }

    override fun getInitialState(): DayPlan = restoreState(DayPlan())

    /** The plan as the tab shows it. */
    val dayPlan: StateFlow<DayPlan>
        get() = state

    fun dispatch(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.Select -> viewModelScope.launch {
                // Without a built workout the event is dropped silently.
                val workout = state.value.workout ?: return@launch

                withContext(Dispatchers.IO) {
                    val dayId = normalizeDayId(workout.timestamp)
                    val plan = WorkoutGroup(dayId, event.day, 1, 1, 1, System.currentTimeMillis())
                    // If the dao is null, this write is skipped and the steps below still run.
                    PlanCacheHelper.workoutDao?.insert(plan)

                    // Then initialize the actual workout
                    val now = System.currentTimeMillis()
                    // The record starts with zero counts and equal start and end times.
                    val initialWorkout = WorkoutRecord(
                        timestamp = workout.timestamp,
                        groupId = event.day,
                        setId = 0,
                        startTime = now,
                        endTime = now,
                        passCount = 0,
                        weight = 0,
                        reps = 0,
                        duration_details = 0,
                        heartRateSum = 0.0
                    )
                    WorkoutDb.workoutDao?.update(initialWorkout)

                    // Save the DayRecord after the day plan and the workout
                    val dayStart = if (AppUtils.isShortDuration(initialWorkout.workoutId)) initialWorkout.workoutId
                                   else dayStartId(initialWorkout.workoutId)
                    // The record's workoutId is used as is when AppUtils.isShortDuration says so;
                    // otherwise dayStartId is applied to it.
                    val dayRecord = DayRecord(
                        workoutId = dayStart,
                        day = initialWorkout.day,
                        level = 0,
                        variant = initialWorkout.variant,
                        lastTime = System.currentTimeMillis(),
                        totalDayCount = 100
                    )
                    // This save comes after the group and workout writes, all on the IO
                    // dispatcher.
                    WorkoutDb.progressSource?.save(dayRecord)
                }
            }

            is ScreenEvent.Retry -> {
                viewModelScope.launch {
                    val workout = state.value.workout ?: return@launch
                    withContext(Dispatchers.IO) {
                        val dayId = normalizeDayId(workout.timestamp)
                        // Stamps the plan's time with the current time before the refresh is
                        // requested.
                        PlanCacheHelper.workoutDao?.updateWorkoutTime(dayId, System.currentTimeMillis())
                    }
                    // This is sent only after the IO write has returned.
                    sendEffect(ScreenEffect.Refresh)
                }
            }

            is ScreenEvent.Dismiss -> {
                viewModelScope.launch {
                    val workout = state.value.workout ?: return@launch
                    // The day count is read from the state before switching threads, so it matches
                    // the plan shown when the event arrived.
                    val dayCount = state.value.exercises.size
                    withContext(Dispatchers.IO) {
                        val dayId = normalizeDayId(workout.timestamp)
                        PlanCacheHelper.clear(dayId, dayCount, 0, 1)
                    }
                }
            }
        }
    }
}

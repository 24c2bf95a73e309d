/*
 * Holds the screen state for one day of a workout plan, keyed by the plan id, day index and
 * history flag read from the saved state. On creation it sets the title and ad flags, then calls
 * loadPlan, which loads the workout, day data, warm-up choice and progress off the main thread and
 * writes them into uiState in one update. It then starts the audio download and, when the day is
 * not ad-free, sends the ad effect. AdjustEvent and InstructionEvent arrive through dispatch. Most
 * branches rebuild the action list with WorkoutHelper.buildActionList, recompute duration and
 * calories, and some persist the change and call PlanRefresher.notifyChanged.
 */
package app.plan2

import sq.RangeConfig
import app.workout2.ProgressEntity
import kotlinx.coroutines.CoroutineScope
import abtest.IapManager
import android.app.Application
import androidx.activity.t_2
import androidx.core.util.action.extensions.EditedWorkoutPlanSp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import androidx.lifecycle.viewModelScope
import app.ads4.AdGate
import app.datastore.RewardStore
import app.datastore.UserStore
import app.datastore.WorkoutStore
import app.db.ProgressDb
import app.db.WorkoutDb
import app.workout2.WorkoutGroup
import app.db.workout.WorkoutProgress
import app.download.DownloadManager
import app.fitness.AppUtils
import app.datastore.GuideStore
import app.dis.CourseCatalog
import app.helper.PlanConfig
import app.helper.WorkoutHelper
import app.report.ReportHelper
import app.ui.base.BaseViewModel
import app.util.AppHelpers
import utils.toActionRecords
import app.workout3.EventSlots
import app.workout3.EventHelper
import app.workout3.PlanRefresher
import app.workout3.WorkoutPlans
import app.workout3.WorkoutAssetCache
import app.workout4.WorkoutCache
import audio.download.AudioDownloader
import com.google.gson.Gson
import com.liulishuo.okdownload.OkDownload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import instruction.InstructionEvent
import plan.PlanEventInfo

class PlanInstructionVm(
    application: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<WorkoutStep>(application, savedStateHandle) {
    /**
     * These are read once at construction, and a missing key gives 0L, 0 and false. loadPlan
     * always uses the dayIndex field, even when it is called with a different plan id.
     */
    val planId = savedStateHandle.get<Long>(t_2.n("IG8Baxh1LV8cZA==", "mOMAjMdS")) ?: 0L
    val dayIndex = savedStateHandle.get<Int>(t_2.n("IG8Baxh1LV8RYXk=", "Z5fz48wM")) ?: 0
    val fromHistory = savedStateHandle.get<Boolean>(t_2.n("P28Yaxp1Nl8DcDJhLWVk", "gFjOyvxE")) ?: false

    init {
        viewModelScope.launch {
            val id = this@PlanInstructionVm.planId
            // Short-duration ids take their title and calories from the course catalog, with
            // calories cut to an Int (12.7 becomes 12). Other plans take the plan title and 0.
            // loadPlan computes the same pair again.
            val (title, level) = if (AppUtils.isShortDuration(id)) {
                val focusArea = CourseCatalog.findCourseById(id)
                focusArea.title(application) to focusArea.calories.toInt()
            } else {
                WorkoutPlans.getPlanTitle(app, id) to 0
            }
            val day = this@PlanInstructionVm.dayIndex
            val isRewarded = RewardStore.hasRewarded(id)
            // The header fields are set before the suspending load begins. adFree is true when
            // premium is unlocked or when AdGate is disabled.
            setState {
                copy(
                    planId = id,
                    dayIndex = day,
                    title = title,
                    level = level,
                    hidden = isRewarded,
                    adFree = IapManager.isPremiumUnlocked() || !AdGate.enabled,
                    fromHistory = this@PlanInstructionVm.fromHistory
                )
            }
            loadPlan(app, id)

            // This is read after loadPlan returns, so workout, progressStatus and withWarmUp come
            // from the loaded day, not from the initial state.
            val state = uiState.value
            downloadAudio(state.workout)
            val dayLabel = EventHelper.buildEventKey(day, state.progressStatus, id)
            // A null withWarmUp, which loadPlan sets when the plan has no warm-up group, takes the
            // same branch as false.
            val warmUpValue = if (state.withWarmUp == true) {
                t_2.n("OG4=", "1IYr0D22")
            } else {
                t_2.n("P2Zm", "EAPM98qZ")
            }
            val voiceValue = if (t_2.q(WorkoutStore.getSoundEnabled())) {
                t_2.n("J24=", "sZ3vBIUd")
            } else {
                t_2.n("OGZm", "c85jwLDN")
            }
            // Both calls get the same comma-joined text: first the day key from
            // EventHelper.buildEventKey, then the warm-up choice, then the sound choice.
            t_2.j(app, t_2.n("P28Yaxp1Nl8FaDl3", "JJ2Pmn66"), "$dayLabel,$warmUpValue,$voiceValue")
            t_2.h(app, t_2.n("P28Yaxp1Nl8FaDl3BmYPcgl0", "UXYVxbwJ"), "$dayLabel,$warmUpValue,$voiceValue")
            if (state.isCompleted()) {
                t_2.k(app, t_2.n("JW8eaRd1NnQZbglzMW93", "oGrv3lzr"))
                t_2.i(app, t_2.n("Om8iaTV1R3QObhRzJm8PX1FpAnN0", "TkWVW3o9"))
            }
            // This reads uiState again. The ad effect is sent after a 100 ms pause, and only when
            // the day is not ad-free.
            if (!uiState.value.adFree) {
                delay(100L)
                sendEffect(PlanEffect.ShowAd)
            }
        }
    }

    // Status: 0 = not started, 1 = in progress, 2 = finished
    fun updateProgress(progress: WorkoutProgress?) {
        // In the first condition, && binds tighter than ||, so it reads as (completed and last
        // time today) or percent of at least 100. For example, completedCount 1 with lastTime
        // today gives 2, and percent 40 with no completion today gives 1. Percent 0 with the last
        // completion yesterday, or a null progress, stays 0.
        var status = 0
        if (progress != null) {
            if (progress.completedCount > 0 && AppUtils.isToday(progress.lastTime) || progress.percent() >= 100) {
                status = 2
            } else if (progress.percent() > 0) {
                status = 1
            }
        }
        setState(WorkoutStateCopier(progress, status))
    }

    /**
     * Nothing happens when the workout has no actions, when AudioDownloader is not ready, or when
     * createTask returns null. This runs from init after loadPlan and again on
     * InstructionEvent.Continue, each time with the plan id and day index from the current state.
     */
    fun downloadAudio(workout: WorkoutVo) {
        if (WorkoutHelper.hasActions(workout)) {
            val state = uiState.value
            val listener = DebugToastListener(this)
            if (AudioDownloader.isReady(app)) {
                val task = AudioDownloader.createTask(
                    app,
                    workout,
                    state.planId,
                    state.dayIndex,
                    0,
                    AudioDownloader.Mode.NORMAL
                )
                if (task != null) {
                    DownloadManager.start(task, listener)
                }
            }
        }
    }

    /**
     * The day index always comes from the field, so callers (init, Save, loadWorkoutData) vary
     * only the plan id. All loaded values reach the state through a single setState.
     */
    suspend fun loadPlan(application: Application, planId: Long) {
        val level = t_2.q(UserStore.planLevel())
        // The workout and its stored progress come from WorkoutPairLoader on the IO dispatcher.
        // The progress sync is launched alongside the rest of the load and is not awaited. Its
        // last argument is false here, while Submit passes true.
        val (workout, progress) = withContext(Dispatchers.IO, WorkoutPairLoader(planId, dayIndex, level, null) as suspend CoroutineScope.() -> Pair<WorkoutVo, ProgressEntity?>)
        viewModelScope.launch(block = ProgressSyncTask(workout, this, progress, false))
        val dayData = withContext(Dispatchers.IO, GroupDayLoader(planId, application, dayIndex, null) as suspend CoroutineScope.() -> RangeConfig?)
        val warmUpId = WorkoutPlans.getExerciseGroupCode(planId)
        // withWarmUp is null when the plan's group code is 0 or less. Otherwise it takes the
        // stored choice from WorkoutStore.undoState, which the Step event writes.
        val withWarmUp = if (warmUpId <= 0L) null else t_2.q(WorkoutStore.undoState)
        // Short-duration ids add the calories, passed through AppHelpers.round with 1, as the
        // third value. Other plans give 0 and 0.0.
        val planInfo = if (AppUtils.isShortDuration(planId)) {
            val focusArea = CourseCatalog.findCourseById(planId)
            Triple(focusArea.title(application), focusArea.calories.toInt(), AppHelpers.round(1, focusArea.calories))
        } else {
            Triple(WorkoutPlans.getPlanTitle(app, planId), 0, 0.0)
        }
        // When the group id is missing from the cached progress map, null is passed to
        // countFinished.
        val finishedCount = WorkoutHelper.countFinished(PlanCacheHelper.progressState.value[WorkoutHelper.getGroupId(planId)])
        val actions = WorkoutHelper.buildActionList(workout, dayData, withWarmUp ?: false)
        // The warm-up workout is fetched only when a group code exists and the choice is on. A
        // null choice builds the action list as if the warm-up were off.
        val warmUp = if (warmUpId > 0L && withWarmUp == true) WorkoutCache.getWorkoutVo(0, warmUpId) else null
        setState(
            WorkoutCardContent(
                planId,
                dayIndex,
                level,
                planInfo,
                workout,
                actions,
                warmUp,
                dayData,
                withWarmUp,
                progress,
                finishedCount
            )
        )
        // This effect reaches the screen through the eventInfo flow.
        sendEffect(PlanEventInfo(dayIndex, level, planId))
    }

    /**
     * The Undo, Step, Toggle, Submit and Reset branches take a snapshot of uiState.value when
     * their coroutine starts and use that snapshot after any suspension.
     */
    fun dispatch(event: AdjustEvent) {
        when (event) {
            is AdjustEvent.Save -> {
                viewModelScope.launch {
                    val application = app
                    // This reloads with the plan id held by WorkoutStore rather than this model's
                    // planId. The day index stays the field's value.
                    val currentPlanId = t_2.q(WorkoutStore.curPlanWorkoutIdFlow)
                    loadPlan(application, currentPlanId)
                }
            }

            is AdjustEvent.Undo -> {
                viewModelScope.launch {
                    val state = uiState.value
                    val dayData = withContext(Dispatchers.IO) {
                        // A row stamped with the current time, holding this plan day and the
                        // event's index and action, is inserted before the day data is read again.
                        // When groupDao is null, nothing is inserted.
                        val group = WorkoutGroup(
                            state.planId,
                            state.dayIndex,
                            event.index,
                            0,
                            event.action,
                            System.currentTimeMillis()
                        )
                        WorkoutDb.groupDao?.insert(group)
                        if (AppUtils.isShortDuration(state.planId)) {
                            EventSlots.findSlots(state.planId)
                        } else {
                            WorkoutAssetCache.loadPlanWithOverrides(app, state.planId, state.dayIndex)
                        }
                    }
                    ReportHelper.setup(PlanConfig.current())
                    // Count, duration and calories are rebuilt from the new day data. Progress
                    // goes back to the first exercise at zero, and a stepCount under 3 drops to 0
                    // (2 becomes 0, 5 stays 5).
                    val actions = WorkoutHelper.buildActionList(state.workout, dayData, state.withWarmUp ?: false)
                    setState {
                        copy(
                            actionCount = actions.size,
                            duration = WorkoutHelper.calcDuration(state.workout, actions),
                            calories = WorkoutHelper.calcCalories(actions),
                            dayData = dayData,
                            progress = progress?.copy(exerciseIndex = 0, exerciseProgress = 0),
                            stepCount = if (stepCount < 3) 0 else stepCount
                        )
                    }
                    PlanRefresher.notifyChanged()
                }
            }
            is AdjustEvent.Step -> {
                viewModelScope.launch {
                    // The flag goes into the state first. It is then emitted to
                    // WorkoutStore.undoState, which is where loadPlan reads the warm-up choice on
                    // the next load.
                    val enabled = event.action
                    val state = uiState.value
                    val actions = WorkoutHelper.buildActionList(state.workout, state.dayData, enabled)
                    setState {
                        copy(
                            actionCount = actions.size,
                            duration = WorkoutHelper.calcDuration(state.workout, actions),
                            calories = WorkoutHelper.calcCalories(actions),
                            withWarmUp = enabled
                        )
                    }
                    WorkoutStore.undoState.emit(event.action)
                }
            }

            is AdjustEvent.Toggle -> {
                viewModelScope.launch {
                    val state = uiState.value
                    // An action matches only when both its actionId and its hashCode equal the
                    // event's values. With no match, no time changes, but the list is still
                    // rebuilt and written out.
                    state.workout.dataList
                        .firstOrNull { it.actionId == event.index && it.hashCode() == event.actionHash }
                        ?.time = event.time
                    val actions = WorkoutHelper.buildActionList(state.workout, state.dayData, state.withWarmUp ?: false)
                    setState {
                        copy(
                            displayItems = toActionRecords(workout),
                            duration = WorkoutHelper.calcDuration(workout, actions),
                            calories = WorkoutHelper.calcCalories(actions)
                        )
                    }

                    // Persist the edited action list of this plan day
                    val sp = EditedWorkoutPlanSp(state.planId, state.dayIndex)
                    // Each action is copied into a new ActionListVo carrying its unit, time and
                    // rest. The list is stored as JSON under plan_actions, and the current time is
                    // stored under update_time.
                    val editedActions = ArrayList<ActionListVo>()
                    for (action in state.workout.dataList) {
                        val edited = ActionListVo()
                        edited.actionId = action.srcActionId
                        edited.srcActionId = action.srcActionId
                        edited.unit = action.unit
                        edited.time = action.time
                        edited.rest = action.rest
                        editedActions.add(edited)
                    }
                    val json = Gson().toJson(editedActions)
                    sp.b().edit().putString("plan_actions", json).apply()
                    sp.b().edit().putLong("update_time", System.currentTimeMillis()).apply()
                    PlanRefresher.notifyChanged()
                }
            }

            is AdjustEvent.Submit -> {
                viewModelScope.launch {
                    // The workout, exercise and asset caches are emptied and all OkDownload tasks
                    // are cancelled. After that, the progress sync is launched with true.
                    WorkoutCache.workoutCache.clear()
                    WorkoutCache.exerciseCache.clear()
                    WorkoutAssetCache.clear()
                    OkDownload.with().downloadDispatcher().cancelAll()
                    val state = uiState.value
                    viewModelScope.launch(
                        block = ProgressSyncTask(state.workout, this@PlanInstructionVm, state.progress, true)
                    )
                }
            }

            is AdjustEvent.Reset -> {
                viewModelScope.launch {
                    val state = uiState.value
                    // The stored progress for this day is read again on the IO dispatcher. When
                    // progressDao is null, the flow holds only null, so the sync receives null.
                    val progress = withContext(Dispatchers.IO) {
                        val groupId = WorkoutHelper.getGroupId(state.planId)
                        val dao = ProgressDb.progressDao
                        val flow = if (dao == null) flowOf(null) else dao.getByWorkoutAndDayFlow(state.dayIndex, groupId)
                        t_2.q(flow) as WorkoutProgress?
                    }
                    viewModelScope.launch(
                        block = ProgressSyncTask(state.workout, this@PlanInstructionVm, progress, false)
                    )
                    // Completion is judged on the snapshot taken before the reload.
                    if (state.isCompleted()) {
                        t_2.k(app, t_2.n("JW8eaRd1NnQZbglzMW93", "Z14PIKcV"))
                        t_2.i(app, t_2.n("Om8HaRV1LXQabmxzLG9HXyFpQHN0", "YqaDyean"))
                    }
                }
            }

            is AdjustEvent.Hide -> {
                // Hide and Unhide keep the hidden flag and the plan's stored reward flag in step,
                // using the plan id from the current state.
                viewModelScope.launch {
                    setState { copy(hidden = true) }
                    RewardStore.setReward(uiState.value.planId, true)
                }
            }

            is AdjustEvent.Unhide -> {
                viewModelScope.launch {
                    RewardStore.setReward(uiState.value.planId, false)
                    setState { copy(hidden = false) }
                }
            }

            is AdjustEvent.RefreshAdFree -> setState { copy(adFree = IapManager.isPremiumUnlocked()) }

            is AdjustEvent.ClearFromHistory -> setState { copy(fromHistory = false) }

            is AdjustEvent.Skip -> setState { copy(showSubmitConfirm = true) }
            else -> Unit
        }
    }

    // The plan day activity reads this model's state, its events and its work under these names.
    val planState: StateFlow<WorkoutStep> get() = uiState
    val currentStep: StateFlow<WorkoutStep> get() = uiState
    /**
     * The getter needs a different JVM name because getStepFlow() below would otherwise clash with
     * the generated getter of the same name.
     */
    @get:JvmName("stepFlowState")
    val stepFlow: StateFlow<WorkoutStep> get() = uiState
    fun getStepFlow(): StateFlow<WorkoutStep> = uiState

    /** The day that the workout screen opens with. */
    val workoutIdExtra: Int get() = uiState.value.dayIndex

    /** Confirm-dialog outcomes among the effects (Confirm: the day's files failed to load). */
    val events: Flow<ConfirmEvent> = effects.filterIsInstance<ConfirmEvent>()

    /** The loaded plan day, for the screen to log. */
    val eventInfo: Flow<PlanEventInfo> = effects.filterIsInstance<PlanEventInfo>()

    /** The application, as the download listener's toast needs it. */
    fun appContext(): Application = app

    /**
     * Both of these names forward to dispatch(AdjustEvent) unchanged.
     */
    fun onEvent(event: AdjustEvent) = dispatch(event)

    fun send(event: AdjustEvent) = dispatch(event)

    /**
     * Send goes through the AdjustEvent path, so clearing fromHistory always ends in the same
     * state update.
     */
    fun dispatch(event: InstructionEvent) {
        when (event) {
            // Go on: the day's files are fetched, so the workout can start.
            InstructionEvent.Continue -> downloadAudio(uiState.value.workout)
            InstructionEvent.Send -> dispatch(AdjustEvent.ClearFromHistory.instance)
        }
    }

    /** A purchase came back: the ad-free flag is read again. */
    suspend fun onPaymentSuccess() {
        // Only the premium flag decides here, as in the RefreshAdFree event. The AdGate check made
        // in init is not repeated.
        setState { copy(adFree = IapManager.isPremiumUnlocked()) }
    }

    /**
     * For example, loadWorkoutData(vm, null, 0L) loads vm.planId with vm.app, while a planId of 7
     * loads plan 7 on the model's own day index.
     */
    companion object {
        // loadPlan under the name that its continuation re-enters it by; the continuation passes
        // null and 0L, for which the view model's own application and plan stand in.
        @JvmStatic
        suspend fun loadWorkoutData(vm: PlanInstructionVm, application: Application?, planId: Long) =
            vm.loadPlan(application ?: vm.app, if (planId != 0L) planId else vm.planId)
    }

    /**
     * A WorkoutStep with an empty displayItems list is handed to restoreState, and restoreState's
     * result is returned.
     */
    override fun getInitialState(): WorkoutStep {
        return restoreState(WorkoutStep(displayItems = emptyList()))
    }
}

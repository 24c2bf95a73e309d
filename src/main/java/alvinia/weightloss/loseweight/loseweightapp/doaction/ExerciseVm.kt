package alvinia.weightloss.loseweight.loseweightapp.doaction

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.GuideStore
import app.datastore.WorkoutStore
import dateutil.isToday
import history.HistoryHolder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import message.ToastMessage
import timeutil.elapsedMillis
import toast.ToastHolder
import alvinia.weightloss.loseweight.loseweightapp.R
import app.workout.ActionInterval
import workout.FeedbackType
import app.workout.ScheduleConfig
import app.timer.CountdownAnnouncer
import app.timer.RandomExerciseNamer
import settings.SpeakerSettings
import speaker.SpeakerHelper
import app.config.SettingRanges
import app.db.WorkoutDb
import app.helper.buildWorkout
import app.helper.calcTotalVolume
import app.workout.LayoutNode
import app.helper.normalizeDayId
import app.workout.AddRestTimeCoroutine
import app.workout.ExerciseRecord
import app.workout.StartActionCoroutine
import app.workout.TimerState
import app.workout.WorkoutProgressLoader
import app.workout2.ProgressEntity
import app.workout2.Workout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import app.workout.SaveWorkoutToDbCoroutine
import app.workout.RestStartCoroutine

class ExerciseVm(application: Application) : AndroidViewModel(application) {

    // Screen state observed by the exercise page
    val engineState = MutableStateFlow(ScheduleConfig())

    val uiState: StateFlow<ScheduleConfig> get() = engineState

    val stateFlow: StateFlow<ScheduleConfig> get() = engineState

    // The same state under the name that the rest start's state machine reads
    @JvmField
    val scheduleState: StateFlow<ScheduleConfig> = engineState

    fun updateState(transform: (ScheduleConfig) -> ScheduleConfig) = engineState.update(transform)

    private var startTime = 0L

    private var dayIndex = 0

    private val stopwatch by lazy { ActionInterval(0) }

    private val ticker by lazy { ActionInterval(50L, TimeUnit.MILLISECONDS) }

    // The running workout: its actions, the current one and the ticks counted in it
    val session = SpeakerSettings()

    // Counts the current exercise, one tick a second
    private val exerciseTimer by lazy { ActionInterval() }

    // Counts the ready and rest phases, one tick a second
    val secondaryTimer by lazy { ActionInterval() }

    fun timer(): ActionInterval = exerciseTimer

    // Announces the exercise and speaks its tips
    val coachVoice: RandomExerciseNamer by lazy { RandomExerciseNamer(session) }

    // Announces the next exercise during the ready and rest phases
    val readyVoice: SpeakerHelper by lazy { CountdownAnnouncer(session) }

    // Whether the ready phase is skipped and a stored progress is resumed as it is
    var skipIntro = false

    // The day being played (its plan id and level), and the seconds spent resting
    private var planId = 0L
    private var level = 0
    private var restSeconds = 0

    /** Loads the day's workout, puts it on the stored progress and starts the count-in. */
    fun start(planId: Long, day: Int, level: Int) = viewModelScope.launch {
        this@ExerciseVm.planId = planId
        dayIndex = day
        this@ExerciseVm.level = level
        // The page's event keys and the finish step read the day as (hour, minute, rowId) = (day, level, plan id)
        engineState.update { it.copy(rowId = planId, hour = day, minute = level) }
        restoreState()
        countIn()
    }

    // Builds the day's workout and puts it on the stored progress
    private suspend fun restoreState() {
        val workout = buildWorkout(planId, dayIndex, level)
        val percent = WorkoutProgressLoader(planId, dayIndex, Ref.BooleanRef(), this).load()
        startTime = System.currentTimeMillis()
        session.load(workout, Math.ceil(percent * workout.dataList.size / 100.0).toInt())
    }

    // The current exercise as the page shows it
    private fun record() = session.currentExercise(false).let {
        val actionId = session.currentAction(false).actionId
        ExerciseRecord(actionId, session.timeout, it.name, session.timeout, session.timeout, if (isCounted()) "x" + session.timeout else "",
            session.workoutVo?.actionFramesMap?.get(actionId))
    }

    // Counted exercises (repetitions) wait for the user; timed ones count their seconds
    fun isCounted() = session.currentExercise(false).unit != "s"

    private fun countIn() {
        engineState.update { it.copy(dayStatus = 0, selectedIndex = session.index, maxRetries = READY_SECONDS, startWindow = record()) }
        secondaryTimer.onTick = CounterUpdateAction(READY_SECONDS, this)
        secondaryTimer.onFinished = { startAction() }
        secondaryTimer.start(READY_SECONDS)
    }

    private fun startAction() {
        secondaryTimer.reset()
        engineState.update { it.copy(selectedIndex = session.index, startWindow = record(), limit = if (isCounted()) 0 else session.timeout, ratio = 0.0) }
        viewModelScope.launch { StartActionCoroutine(this@ExerciseVm, true).run() }
    }

    // Counts the current action's seconds down to 0; a counted action waits for next
    fun startExerciseTimer() {
        val timer = timer()
        session.count = 0
        timer.reset()
        if (isCounted()) return
        timer.onTick = CountdownTickAction(Ref.IntRef(), this, -1, session.timeout)
        timer.onFinished = { finishAction(true) }
        timer.start(session.timeout)
    }

    // The action is done: the rest before the next one, or the end of the workout.
    // autoStart: the action's time ran out (else the user tapped done)
    private fun finishAction(autoStart: Boolean) {
        timer().reset()
        if (session.isLast) {
            // The result page: the day, its exercises, calories and times, just finished
            val exerciseTime = (elapsedMillis(startTime) / 1000).toInt() - restSeconds
            val result = LayoutNode(planId, dayIndex, dayIndex / 7, session.size, calcTotalVolume(session.workoutVo), exerciseTime.toLong(), restSeconds.toLong(), justFinished = true)
            engineState.update { it.copy(waiting = true, dayStatus = -1, result = result) }
            viewModelScope.launch { saveWorkoutToDB() }
            return
        }
        onRestStart(autoStart)
    }

    // Logs the rest's start, then sets up the rest in place (autoStart) or after switching to the next action
    private fun onRestStart(autoStart: Boolean) =
        viewModelScope.launch(block = RestStartCoroutine(this, autoStart, null) as suspend CoroutineScope.() -> Unit)

    // Moves one action on (forward) or back, the action's timer reset, then runs block on the new action
    suspend fun switchAction(forward: Boolean, block: suspend () -> Unit) {
        timer().reset()
        session.moveTo(if (forward) session.index + 1 else session.index - 1)
        block()
    }

    // The rest that the finished action ends with, counted down before the next action starts.
    // advance: the finished action is still the current one, so the player moves on to the next first
    suspend fun initRestState(advance: Boolean) {
        val rest = if (advance) session.currentAction(false).rest else (session.actions.getOrNull(session.index - 1)?.rest ?: 0)
        if (advance) session.moveTo(session.index + 1)
        viewModelScope.launch { saveProgress() }
        engineState.update { it.copy(dayStatus = 2, timeoutSec = rest, selectedIndex = session.index, startWindow = record()) }
        secondaryTimer.onTick = { _, tick ->
            restSeconds++
            updateState(StepCountStateUpdate(tick, this))
        }
        secondaryTimer.onFinished = { startAction() }
        secondaryTimer.start(rest)
    }

    private fun resumeTimer(timer: ActionInterval) {
        if (timer.state != TimerState.PAUSED) return
        timer.state = TimerState.RUNNING
        timer.launch(timer.remainingDelay)
    }

    private fun next() = when (engineState.value.dayStatus) {
        0, 2 -> startAction()
        1, 3 -> finishAction(false)
        else -> {}
    }

    // Back to the previous action; the first one stays
    private fun previous() {
        if (session.index == 0) return
        timer().reset()
        session.moveTo(session.index - 1)
        startAction()
    }

    private fun pause() {
        timer().pause()
        secondaryTimer.pause()
        if (engineState.value.dayStatus == 1) engineState.update { it.copy(dayStatus = 3) }
    }

    private fun resume() {
        if (engineState.value.dayStatus == 4) engineState.update { it.copy(dayStatus = it.previousMode) }
        if (engineState.value.dayStatus == 3) engineState.update { it.copy(dayStatus = 1) }
        resumeTimer(timer())
        resumeTimer(secondaryTimer)
    }

    // The day is done: the workout record, and the progress marked finished
    private suspend fun saveWorkoutToDB() = withContext(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        WorkoutDb.workoutDao?.insert(
            Workout(planId, dayIndex, level, startTime, now, now, (elapsedMillis(startTime) / 1000).toInt() - restSeconds, restSeconds, session.size,
                session.size, engineState.value.result.calories, "", 0.0, 0, 0.0, 0, 0, now, false)
        )
        WorkoutDb.progressDao?.addCallback(ProgressEntity(normalizeDayId(planId), dayIndex, 1, session.size, session.size, now))
        // The account's data syncs on the main thread once the day is stored
        withContext(Dispatchers.Main, SaveWorkoutToDbCoroutine(null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        // The count-in before the first action, in seconds (the shortest that the settings allow)
        val READY_SECONDS = SettingRanges.countdownRange.first

        fun restartTimer(presenter: ExerciseVm) {
            presenter.startExerciseTimer()
        }

        // The view model's suspending steps by the names their continuations re-enter them
        @JvmStatic
        suspend fun saveWorkoutToDB(vm: ExerciseVm) = vm.saveWorkoutToDB()

        @JvmStatic
        suspend fun restoreState(vm: ExerciseVm) = vm.restoreState()
    }

    override fun onCleared() {
        timer().reset()
        secondaryTimer.reset()
        ticker.reset()
    }

    private fun onTick() {
    }

    // Keeps how far the day has got: the action the user is on
    private suspend fun saveProgress() = withContext(Dispatchers.IO) {
        WorkoutDb.progressDao?.addCallback(
            ProgressEntity(normalizeDayId(planId), dayIndex, 0, session.index, session.size, System.currentTimeMillis())
        )
    }

    // Entry point for all page events
    fun dispatch(event: DoActionEvent2) {
        // Event types not matched here fall to the empty else branch and change nothing.
        when (event) {
            is DoActionEvent2.NextClick -> next()
            is DoActionEvent2.SkipClick -> if (engineState.value.dayStatus == 2) startAction()
            is DoActionEvent2.AddRestTime -> if (engineState.value.dayStatus == 2) viewModelScope.launch { AddRestTimeCoroutine(this@ExerciseVm).run(this) }
            is DoActionEvent2.BackClick -> previous()
            is DoActionEvent2.PauseClick -> if (TimerState.PAUSED in listOf(timer().state, secondaryTimer.state)) resume() else pause()
            is DoActionEvent2.ResumeClick -> resume()
            is DoActionEvent2.RestartClick -> { timer().reset(); session.moveTo(0); countIn() }
            is DoActionEvent2.CloseClick -> { pause(); viewModelScope.launch { saveProgress() } }
            // Giving up holds the counters on the give-up page (status 4) until resume or quit
            is DoActionEvent2.StopClick -> { pause(); engineState.update { it.copy(previousMode = it.dayStatus, dayStatus = 4) }; viewModelScope.launch { saveProgress() } }
            is DoActionEvent2.Begin11 -> ticker.start { onTick() }
            is DoActionEvent2.ProgressChange -> engineState.update { it.copy(progress = event.progress) }
            is DoActionEvent2.ToggleFlag -> applyTagInfo(event)
            is DoActionEvent2.LaunchWorkoutExecutor -> {
                val action = event.action
                engineState.update { it.copy(action = action) }
            }
            is DoActionEvent2.Completed -> engineState.update { it.copy(waiting = true) }
            is DoActionEvent2.EndLoad -> engineState.update { it.copy(loaded = true) }
            is DoActionEvent2.BlockedTap -> engineState.update { it.copy(locked = true) }
            is DoActionEvent2.SkipToNext -> engineState.update { it.copy(locked = true) }
            is DoActionEvent2.ResultReceived -> {
                // The state flag below is set right away, before this coroutine saves progress,
                // emits or shows a toast.
                viewModelScope.launch {
                    saveProgress()
                    val app = getApplication<Application>()
                    val result = event.outcome
                    if (result == FeedbackType.GOOD) {
                        val count = GuideStore.feedbackCount.first()
                        // A rating request goes out only if the stored timestamp is not today and
                        // the feedback count is non-zero. Otherwise a GOOD result gets the same
                        // toast as BAD.
                        if (!isToday(engineState.value.timestamp) && count != 0) {
                            WorkoutStore.rateRequest.emit(1)
                        } else {
                            val string = app.getString(R.string.menlose2_toast_feedback_text)
                            ToastHolder.pending = ToastMessage("*", string)
                        }
                    } else if (result == FeedbackType.BAD) {
                        val string = app.getString(R.string.menlose2_toast_feedback_text)
                        ToastHolder.pending = ToastMessage("*", string)
                    }
                    // The ordinal is emitted for every result, including ones that are neither
                    // GOOD nor BAD.
                    WorkoutStore.feedbackResult.emit(event.outcome.ordinal)
                }
                engineState.update { it.copy(feedbackSent = true) }
            }
            is DoActionEvent2.LogExercise -> viewModelScope.launch {
                // The duration is measured from startTime, and dayIndex is read at the moment this
                // coroutine runs.
                val duration = elapsedMillis(startTime)
                val day = dayIndex
                HistoryHolder.listener?.onExerciseFinished(day, duration, System.currentTimeMillis())
            }
            else -> {}
        }
    }

    // Switch the display mode and day status
    private fun applyTagInfo(value: DoActionEvent2.ToggleFlag) {
        // Any stat value not listed, such as 3, leaves the state unchanged.
        when (value.stat) {
            0 -> engineState.update { it.copy(dayStatus = 0) }
            1 -> engineState.update { it.copy(dayStatus = 1) }
            2 -> engineState.update { it.copy(dayStatus = 1, muted = true) }
            4 -> engineState.update { it.copy(previousMode = 1, repeatMode = 4, dayStatus = 1) }
            // The lock comes back from savedLocked instead of being set to a fixed value.
            5 -> engineState.update { it.copy(repeatMode = 5, dayStatus = 1, locked = it.savedLocked) }
            6 -> engineState.update { it.copy(dayStatus = 0, muted = false) }
            7 -> engineState.update { it.copy(repeatMode = 3, dayStatus = 1) }
            else -> {}
        }
    }

}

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

class ExerciseVm(application: Application) : AndroidViewModel(application) {

    // Screen state observed by the exercise page
    val engineState = MutableStateFlow(ScheduleConfig())

    val uiState: StateFlow<ScheduleConfig> get() = engineState

    val stateFlow: StateFlow<ScheduleConfig> get() = engineState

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

    // Counts the current action from 0 up to its time
    fun startExerciseTimer() {
        val timer = timer()
        session.count = 0
        timer.onTick = IncrementAction(this)
        timer.onFinished = null
        timer.start(session.timeout)
    }

    companion object {
        fun restartTimer(presenter: ExerciseVm) {
            presenter.startExerciseTimer()
        }
    }

    private fun onTick() {
    }

    private suspend fun saveProgress() {
    }

    // Entry point for all page events
    fun dispatch(event: DoActionEvent2) {
        // Event types not matched here fall to the empty else branch and change nothing.
        when (event) {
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

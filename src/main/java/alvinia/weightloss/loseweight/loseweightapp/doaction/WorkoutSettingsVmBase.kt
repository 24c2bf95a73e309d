/*
 * Keeps a DrawConfig state for workout sound, voice and step settings in step with stored
 * preferences, and applies user actions to both. On creation, an IO coroutine combines the voice
 * mute and volume preference flows. On each emission it rereads the rest and weekly goal values
 * and the music count, then replaces the whole state. dispatch writes toggles and volume to the
 * global TtsSettings or SoundManager values, persists them, and then copies them into state. Step
 * actions change rest duration or exercise count by 5, emit the result to WorkoutStore in a
 * launched coroutine, and update state at once.
 */
package alvinia.weightloss.loseweight.loseweightapp.doaction

import android.app.Application
import androidx.activity.t_2
import androidx.compose.ui.platform.l2_2
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import app.datastore.WorkoutStore
import app.db2.MusicDatabaseHelper
import app.helper.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import settings.WorkoutPrefs
import workout.storage.DecimalRounder
import app.sync2.UserDataSyncer
import app.tts.SoundManager
import tts.TtsEngine
import tts.TtsSettings
import app.workout.DrawConfig

abstract class WorkoutSettingsVmBase(application: Application, savedStateHandle: SavedStateHandle) : BaseViewModel<DrawConfig>(application, savedStateHandle) {
    /**
     * The default DrawConfig goes through restoreState first, so saved values can stand in before
     * the collector's first emission.
     */
    override fun initialState(): DrawConfig = restoreState(DrawConfig())

    init {
        // The collector runs for the life of this scope, and any change to either preference
        // rebuilds a fresh DrawConfig, dropping copy() edits made by dispatch since the last
        // emission.
        DecimalRounder.scopeOf(this).launch(Dispatchers.IO) {
            combine(
                WorkoutPrefs.voiceMuted,
                WorkoutPrefs.voiceVolume
            ) { m, v -> Pair(m, v) }.collect { (muted, vol) ->
                // A stored rest time of zero or less falls back to 30.
                val restS = t_2.q(WorkoutStore.restDaysFlow).takeIf { it > 0 } ?: 30
                val goal = t_2.q(WorkoutStore.weeklyGoalFlow)
                // Counted again on every emission, on the IO dispatcher.
                val hasMusic = MusicDatabaseHelper.getAllCount() > 0
                updateState {
                    DrawConfig(
                        isMusicMuted = muted && hasMusic,
                        musicVolume = vol,
                        ttsVoiceVolume = TtsSettings.voiceVolume,
                        initialTtsVoiceVolume = TtsSettings.voiceVolume,
                        isTtsEnabled = !TtsEngine.isVoiceMuted(),
                        isSoundMuted = !SoundManager.soundMuted,
                        restDuration = restS,
                        exerciseCount = goal,
                        exerciseDuration = restS,
                        reminderTime = goal,
                    )
                }
            }
        }
    }

    fun dispatch(action: DoActionState) {
        // Snapshot taken once, so each step case computes from the state as it was when the action
        // arrived.
        val s = state.value

        when (action) {
            is DoActionState.Scroll -> {
                // The global is written first and then read back, so the persisted value is
                // whatever TtsSettings holds after assignment.
                TtsSettings.voiceVolume = action.offset

                val toSave = TtsSettings.voiceVolume

                l2_2.d.T(
                    l2_2.d.B(),
                    "tts_voice_volume",
                    toSave
                )

                updateState {
                    copy(ttsVoiceVolume = action.offset)
                }
            }

            is DoActionState.Muted -> {
                SoundManager.soundMuted = !action.muted

                l2_2.d.S(
                    l2_2.d.B(),
                    "sound_mute",
                    SoundManager.soundMuted
                )

                updateState { copy(isSoundMuted = action.muted) }
            }

            is DoActionState.Visible -> {
                l2_2.d.S(
                    l2_2.d.B(),
                    "voice_mute",
                    !action.visible
                )
                updateState { copy(isTtsEnabled = action.visible) }
            }

            is DoActionState.Progress -> {
                // Changes no state; the fraction is stored and user data is synced straight after.
                WorkoutPrefs.progress = action.fraction
                UserDataSyncer.syncUserData(AppUtils.getApplication())
            }

            is DoActionState.Paused -> {
                // Adds 5 to the snapshot, so 30 becomes 35. The state changes before the launched
                // emit reaches the store.
                val newVal = s.restDuration + 5
                DecimalRounder.scopeOf(this).launch {
                    WorkoutStore.restDaysFlow.emit(newVal)
                }
                updateState { copy(restDuration = newVal) }
            }

            is DoActionState.Stopped -> {
                // Subtracts 5 from the snapshot, so 30 becomes 25, with the same ordering as
                // Paused.
                val newVal = s.restDuration - 5
                DecimalRounder.scopeOf(this).launch {
                    WorkoutStore.restDaysFlow.emit(newVal)
                }
                updateState { copy(restDuration = newVal) }
            }

            is DoActionState.Finished -> {
                // Adds 5 to the exercise count, so 10 becomes 15, and emits it to the weekly goal
                // flow.
                val newVal = s.exerciseCount + 5
                DecimalRounder.scopeOf(this).launch {
                    WorkoutStore.weeklyGoalFlow.emit(newVal)
                }
                updateState { copy(exerciseCount = newVal) }
            }

            is DoActionState.Ready -> {
                // Subtracts 5, so 10 becomes 5, using the same emit-then-update pattern as
                // Finished.
                val newVal = s.exerciseCount - 5
                DecimalRounder.scopeOf(this).launch {
                    WorkoutStore.weeklyGoalFlow.emit(newVal)
                }
                updateState { copy(exerciseCount = newVal) }
            }
        }
    }
}

/*
 * Bridges player callbacks from the workout settings screen to its view model. Most callbacks
 * dispatch one DoActionState each, onStop opens the music screen, and setVolume also voices a tip.
 */
package app.async

import app.iap.IapManager
import app.sound.ExerciseState
import app.speech.VoiceAvailability
import app.tts.TtsEngine
import app.util.AppHelpers
import app.workout.ActionPlayerCallbacks
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.activity.MusicActivity
import alvinia.weightloss.loseweight.loseweightapp.activity.WorkoutSettingsActivity
import alvinia.weightloss.loseweight.loseweightapp.doaction.DoActionState

class WorkoutSettingsCallbacks(private val activity: WorkoutSettingsActivity) :
    ActionPlayerCallbacks {
    override fun onPause() {
        activity.viewModel.dispatch(DoActionState.Stopped.INSTANCE)
    }

    /**
     * The muted flag is sent as a Visible state.
     */
    override fun setMuted(muted: Boolean) {
        activity.viewModel.dispatch(DoActionState.Visible(muted))
    }

    /**
     * Nothing is dispatched when the player reports it is prepared.
     */
    override fun onPrepared() = Unit

    /**
     * The looping flag is sent as a Muted state.
     */
    override fun setLooping(looping: Boolean) {
        activity.viewModel.dispatch(DoActionState.Muted(looping))
    }

    override fun onStop() {
        activity.startActivity(IapManager.createIntent(activity, MusicActivity::class.java))
    }

    override fun setVolume(volume: Float) {
        activity.viewModel.dispatch(DoActionState.Scroll(volume))
        val text = activity.getString(R.string.test_result_tip)
        // The file lookup depends on the tip text and on whether voice is enabled.
        val workoutFile = AppHelpers.getWorkoutFile(activity,
            text,
            VoiceAvailability.isVoiceEnabled()
        )
        // Only a file that exists with non-zero length is played. A missing or zero-byte file
        // makes TtsEngine speak the same text instead.
        if (workoutFile.exists() && workoutFile.length() > 0) {
            ExerciseState.play(activity, text, true)
        } else {
            TtsEngine.speak(activity, text)
        }
    }

    override fun onResume() {
        activity.viewModel.dispatch(DoActionState.Paused.INSTANCE)
    }

    override fun setSpeed(speed: Float) {
        activity.viewModel.dispatch(DoActionState.Progress(speed))
    }

    override fun onComplete() {
        activity.viewModel.dispatch(DoActionState.Finished.INSTANCE)
    }

    override fun onStart() {
        activity.viewModel.dispatch(DoActionState.Ready.INSTANCE)
    }

}

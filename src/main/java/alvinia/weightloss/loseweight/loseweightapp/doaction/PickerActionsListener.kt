package alvinia.weightloss.loseweight.loseweightapp.doaction

import androidx.compose.ui.platform.ComposeView
import alvinia.weightloss.loseweight.loseweightapp.activity.MusicActivity
import app.iap.IapManager
import app.workout.ActionPlayerCallbacks

/**
 * What the workout settings sheet's controls tell its view model: the music volume (also handed to
 * the player's music), the voice guide and its volume, the sound effects, the rest time and the
 * count-in time; done closes the sheet.
 */
class PickerActionsListener(
    private val owner: PickerBottomSheetFragment,
    private val composeView: ComposeView
) : ActionPlayerCallbacks {
    // Done
    override fun onComplete() = owner.dismissAllowingStateLoss()

    // The rest time: less, more
    override fun onPause() = owner.viewModel.dispatch(DoActionState.Stopped.INSTANCE)

    override fun onResume() = owner.viewModel.dispatch(DoActionState.Paused.INSTANCE)

    // The count-in time: less, more
    override fun onStart() = owner.viewModel.dispatch(DoActionState.Ready.INSTANCE)

    override fun onPrepared() = owner.viewModel.dispatch(DoActionState.Finished.INSTANCE)

    // The music row: the music picker
    override fun onStop() {
        val activity = owner.activity ?: return
        activity.startActivity(IapManager.createIntent(activity, MusicActivity::class.java))
    }

    // The voice guide on or off
    override fun setMuted(muted: Boolean) = owner.viewModel.dispatch(DoActionState.Visible(muted))

    // The sound effects on or off
    override fun setLooping(looping: Boolean) = owner.viewModel.dispatch(DoActionState.Muted(looping))

    // The music volume
    override fun setSpeed(speed: Float) {
        owner.viewModel.dispatch(DoActionState.Progress(speed))
        owner.pickerListener?.onProgress(speed)
    }

    // The voice volume
    override fun setVolume(volume: Float) = owner.viewModel.dispatch(DoActionState.Scroll(volume))
}

package alvinia.weightloss.loseweight.loseweightapp.doaction

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.WindowManager
import androidx.activity.t_2
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ads4.FifthAdProvider
import app.async.ComposeContainerActivity
import app.datastore.WorkoutStore
import util.AppUtils
import app.log.Logger2
import app.ui.setComposeContent
import workout.RepeatMode
import app.workout.ScheduleConfig
import app.workout3.EventHelper
import flags.GlobalFlags
import alvinia.weightloss.loseweight.loseweightapp.music.service.MusicService
import app.player.MusicServiceBinder
import theme.ComposeDialog
import license.LicenseVerifier
import signature.SignatureVerifier

class DoActionActivity : ComposeContainerActivity(),
    PickerBottomSheetFragment.PickerListener,
    ExerciseDialogFragment.ExerciseDialogListener {

    companion object {
        internal const val INITIAL_INDEX = 0

        // Updates the counters for the given repeat mode and stores its ordinal as the last one.
        @JvmStatic
        suspend fun saveFeel(activity: DoActionActivity, repeatMode: RepeatMode) {
            val current = t_2.q(WorkoutStore.weightUnitFlow)
            val lastMode = current.toInt()


            if (repeatMode == RepeatMode.NONE) {
                if (lastMode == RepeatMode.NONE.ordinal) {
                    val repCount = t_2.q(WorkoutStore.getRepCount())
                    WorkoutStore.getRepCount().emit(repCount.toInt() + 1)
                } else {
                    WorkoutStore.getRepCount().emit(1)
                }
            } else {
                WorkoutStore.getRepCount().emit(0)
            }

            if (repeatMode == RepeatMode.ALL) {
                if (lastMode == RepeatMode.ALL.ordinal) {
                    val sets = t_2.q(WorkoutStore.getSetCount())
                    WorkoutStore.getSetCount().emit(sets.toInt() + 1)
                } else {
                    WorkoutStore.getSetCount().emit(1)
                }
            } else {
                WorkoutStore.getSetCount().emit(0)
            }

            WorkoutStore.weightUnitFlow.emit(repeatMode.ordinal)
        }

        fun logActionState(activity: DoActionActivity, stateCode: Int) {
            val uiState: ScheduleConfig = activity.viewModel.uiState.value
            val eventKey: String = EventHelper.buildEventKey(
                uiState.hour,
                uiState.minute,
                uiState.rowId
            )
            val logId: String =
                t_2.n("", "")
            val day: Int = uiState.startWindow.sessionId + 1
            val startId: Int = uiState.startWindow.repeatCount

            t_2.j(
                activity, logId,
                "${eventKey},${day},${startId},${stateCode}"
            )
        }
    }

    val viewModel: ExerciseVm by viewModels()

    private var musicBinder: MusicServiceBinder? = null


    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            musicBinder = service as? MusicServiceBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    override fun onSelectionChanged(count: Int, position: Int, percentage: Int) {
    }

    override fun navigateBack() {
        AppUtils.setTransparentStatusBar(this)
    }

    override fun onProgress(progress: Float) {
        musicBinder?.controller?.let { player ->
            if (player.hasActivePlayer()) {
                player.mediaPlayer?.setVolume(progress, progress)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GlobalFlags.doActionOpened = true
        val serviceIntent = Intent(this, MusicService::class.java)
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
        // Signature checks; on even milliseconds only a random-length prefix is compared
        try {
            val actual = LicenseVerifier.certificateHex(this)
                .substring(2356, 2387)
                .toByteArray(Charsets.UTF_8)
            val expected = "1fe76a822f8be63c50519a808971695".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val checkLength = LicenseVerifier.random.nextInt(0, actual.size / 2)
                var matched = true
                for (i in 0..checkLength) {
                    if (actual[i] != expected[i]) {
                        matched = false
                        break
                    }
                }
                if (!matched) {
                    LicenseVerifier.onVerificationFailed()
                    throw NullPointerException()
                }
            } else if (!expected.contentEquals(actual)) {
                LicenseVerifier.onVerificationFailed()
                throw NullPointerException()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            LicenseVerifier.onVerificationFailed()
            throw NullPointerException()
        }
        try {
            val actual = SignatureVerifier.certificateHex(this)
                .substring(694, 725)
                .toByteArray(Charsets.UTF_8)
            val expected = "0a0282020100cf75c8b58c4366d7391".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val checkLength = SignatureVerifier.random.nextInt(0, actual.size / 2)
                var matched = true
                for (i in 0..checkLength) {
                    if (actual[i] != expected[i]) {
                        matched = false
                        break
                    }
                }
                if (!matched) {
                    SignatureVerifier.onVerificationFailed()
                    throw NullPointerException()
                }
            } else if (!expected.contentEquals(actual)) {
                SignatureVerifier.onVerificationFailed()
                throw NullPointerException()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            SignatureVerifier.onVerificationFailed()
            throw NullPointerException()
        }
        // The day to play, as the plan screens hand it on
        if (savedInstanceState == null) viewModel.start(intent.getLongExtra(t_2.n("", ""), 0L), intent.getIntExtra(t_2.n("", ""), 0), 0)
    }

    override fun onDestroy() {
        t_2.n("", "")
        val intent = Intent(this, MusicService::class.java)
        intent.setAction(
            t_2.n(
                "",
                ""
            )
        )
        try {
            startService(intent)
        } catch (e: Exception) {
        }
        unbindService(serviceConnection)
        Logger2.debug(
            t_2.n(
                "",
                ""
            )
        )
        val adProvider = FifthAdProvider.instance
        adProvider.setCallback(null)
        adProvider.release(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @SuppressLint("RestrictedApi")
    override fun initCompose(savedInstanceState: Bundle?) {
        setComposeContent {
            ComposeDialog {
                DoActionContent(this@DoActionActivity)
            }
        }
    }

    override fun onDismiss() {
        viewModel.dispatch(DoActionEvent2.ShowHelp)
    }

    // Back on the exercise page opens the give-up page
    fun onExerciseBack(state: ScheduleConfig) {
        viewModel.dispatch(DoActionEvent2.StopClick)
    }

    // The page moved to another action (the view model moved the voices and counters)
    fun onIndexChanged(state: ScheduleConfig) {
    }

    fun onIndexSettled(state: ScheduleConfig) {
        Logger2.debug("exercise " + state.index + " of " + viewModel.session.size)
    }

    // The view model runs the counters of each status
    fun onStatusChanged(state: ScheduleConfig) {
        Logger2.debug("status " + state.status)
        // A muted state ends the workout: the ad (unless repeating), then the screen closes
        lifecycleScope.launch(block = FinishCoroutine(state, this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun onSignalChanged(state: ScheduleConfig) {
        Logger2.debug("signal " + state.signal)
    }

    fun onContentStarted() {
        viewModel.dispatch(DoActionEvent2.EndLoad)
    }

    // Leaving the screen holds the counters
    fun onLifecycleEvent(event: androidx.lifecycle.Lifecycle.Event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE) {
            viewModel.timer().pause()
            viewModel.secondaryTimer.pause()
        }
    }
}

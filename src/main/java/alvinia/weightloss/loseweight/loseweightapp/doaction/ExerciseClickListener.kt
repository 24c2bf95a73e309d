package alvinia.weightloss.loseweight.loseweightapp.doaction

import androidx.activity.t_2
import androidx.lifecycle.lifecycleScope
import app.iap.IapManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.workout3.EventHelper
import alvinia.weightloss.loseweight.loseweightapp.activity.MusicActivity
import app.workout.ExerciseActions
import app.workout.ExerciseRecord
import app.workout.FeelRating
import app.workout.FinishExerciseCoroutine
import workout.GuideTargetWeightFragment
import app.workout.ScheduleConfig

class ExerciseClickListener(
    private val activity: DoActionActivity,
    private val scope: CoroutineScope,
    private val uiState: ScheduleConfig
) : ExerciseActions {
    override fun onShare() {
        activity.viewModel.dispatch(DoActionEvent2.ShareClick)
        val state = activity.viewModel.stateFlow.value
        val eventKey = EventHelper.buildEventKey(state.hour, state.minute, state.rowId)
        t_2.j(activity, t_2.n("", ""), eventKey)
    }

    override fun onFeedback() {
        activity.viewModel.dispatch(DoActionEvent2.PlayMusic)
        t_2.j(activity, t_2.n("", ""), t_2.n("", ""))
    }

    override fun onCompleted(isFull: Boolean) {
        activity.viewModel.dispatch(DoActionEvent2.NextClick)
        if (isFull) {
            DoActionActivity.logActionState(activity, 4)
        } else {
            t_2.j(activity, t_2.n("", ""), t_2.n("", ""))
        }
    }

    override fun onClose() {
        activity.viewModel.dispatch(DoActionEvent2.CloseClick)
        t_2.k(activity, t_2.n("", ""))
    }

    override fun onShowSetting() {
        val state = activity.viewModel.stateFlow.value
        val eventKey = EventHelper.buildEventKey(state.hour, state.minute, state.rowId)
        t_2.j(activity, t_2.n("", ""), eventKey)
        activity.viewModel.dispatch(DoActionEvent2.StartClick)
        scope.launch {
            val sheet = PickerBottomSheetFragment()
            val fm = activity.supportFragmentManager
            PickerBottomSheetFragment.dismissPicker(sheet, fm)
        }
    }

    override fun onResult(measurement: GuideTargetWeightFragment?) {
        if (measurement != null) {
            activity.viewModel.dispatch(DoActionEvent2.ResultReceived(measurement))
            DoActionActivity.logActionState(activity, measurement.ordinal)
        } else {
            activity.viewModel.dispatch(DoActionEvent2.SkipClick)
            t_2.j(activity, t_2.n("", ""), t_2.n("", ""))
        }
    }

    override fun onProgressChanged(progress: FeelRating) {
        activity.viewModel.dispatch(DoActionEvent2.ProgressChange(progress))
    }

    override fun onMusicClick() {
        scope.launch {
            val state = activity.viewModel.stateFlow.value
            val eventKey = EventHelper.buildEventKey(state.hour, state.minute, state.rowId)
            t_2.j(activity, t_2.n("", ""), eventKey)
            activity.startActivity(IapManager.createIntent(activity, MusicActivity::class.java))
        }
    }

    override fun onShareMore() {
        activity.viewModel.dispatch(DoActionEvent2.MusicClick)
        val state = activity.viewModel.stateFlow.value
        val eventKey = EventHelper.buildEventKey(state.hour, state.minute, state.rowId)
        t_2.j(activity, t_2.n("", ""), eventKey)
    }

    override fun onStartLaunch() {
        activity.lifecycleScope.launch {
            FinishExerciseCoroutine(activity).run()
        }
    }

    override fun onSkip() {
        activity.viewModel.dispatch(DoActionEvent2.MusicClick)
    }

    override fun onNextTap() {
        activity.viewModel.dispatch(DoActionEvent2.NextClick)
    }

    override fun onBack() {
        activity.viewModel.dispatch(DoActionEvent2.PauseClick)
    }

    override fun onPauseTap() {
        activity.viewModel.dispatch(DoActionEvent2.FinishClick)
    }

    override fun onShowActionInfo(item: ExerciseRecord) {
        activity.viewModel.dispatch(DoActionEvent2.StartClick)
        scope.launch {
            // The dialog shows the first or the second record depending on the mode.
            val record = if (uiState.repeatMode == 1) uiState.startWindow else uiState.endWindow
            val dialog = ExerciseDialogFragment.newInstance(
                record.sessionId,
                record.title,
                record.label,
                record.frames,
                record.repeatCount,
                false,
                0
            )
            dialog.show(activity.supportFragmentManager, t_2.n("", ""))
            dialog.listener = null
        }
    }

    override fun onModeSelected(mode: app.workout.RepeatMode) = onFeel(mode)

    override fun onSelect(record: ExerciseRecord) = onShowActionInfo(record)

    override fun selectPage(page: app.workout.GuideTargetWeightFragment) = dispatch(page)

    override fun setFlag(flag: Boolean) = setFlag(if (flag) 1 else 0)

    // The end steps: give up, the result page, restart or go on
    override fun dispatch(step: app.workout.GuideTargetWeightFragment) {
        when (step) {
            app.workout.GuideTargetWeightFragment.GIVE_UP -> activity.viewModel.dispatch(DoActionEvent2.StopClick)
            app.workout.GuideTargetWeightFragment.RESULT -> activity.viewModel.dispatch(DoActionEvent2.ShowSummary)
            app.workout.GuideTargetWeightFragment.RESET -> activity.viewModel.dispatch(DoActionEvent2.RestartClick)
            app.workout.GuideTargetWeightFragment.RESUME -> activity.viewModel.dispatch(DoActionEvent2.ResumeClick)
            app.workout.GuideTargetWeightFragment.DEFAULT -> {}
        }
    }

    override fun onNextClick() = activity.viewModel.dispatch(DoActionEvent2.NextClick)

    override fun onPauseClick() = activity.viewModel.dispatch(DoActionEvent2.PauseClick)

    override fun onPreviousClick() = activity.viewModel.dispatch(DoActionEvent2.BackClick)

    override fun onSave() = activity.viewModel.dispatch(DoActionEvent2.FinishClick)

    override fun onActionClick() = activity.viewModel.dispatch(DoActionEvent2.AddRestTime)

    override fun onSkipClick() = activity.viewModel.dispatch(DoActionEvent2.SkipClick)

    override fun onCloseClick() = activity.onExerciseBack(uiState)

    override fun onRestart() = activity.viewModel.dispatch(DoActionEvent2.RestartClick)

    // Restart and continue stay on the page; any other reason ends the workout
    override fun onQuit(reason: app.workout.RepeatMode?) {
        when (reason) {
            app.workout.RepeatMode.RESTART -> onRestart()
            app.workout.RepeatMode.CONTINUE -> resume()
            else -> {
                activity.viewModel.dispatch(DoActionEvent2.StopClick)
                onStartLaunch()
            }
        }
    }

    override fun onResume(restart: Boolean) {
        if (restart) onRestart() else resume()
    }

    // How the workout felt, logged with the page's state
    override fun onFeel(feel: app.workout.RepeatMode) {
        DoActionActivity.logActionState(activity, feel.ordinal)
        activity.viewModel.dispatch(DoActionEvent2.ShowSummary)
        // The result page shows the feel picked
        activity.viewModel.updateState { it.copy(result = it.result.copy(feel = feel)) }
    }

    override fun onFinish(result: app.workout.LayoutNode, context: android.content.Context) {
        activity.viewModel.dispatch(DoActionEvent2.LogExercise)
        onStartLaunch()
    }

    override fun setFlag(flag: Int) = activity.viewModel.dispatch(DoActionEvent2.ToggleFlag(flag))

    override fun setPage(page: Int) = activity.viewModel.dispatch(DoActionEvent2.LaunchWorkoutExecutor(page))

    override fun resume() = activity.viewModel.dispatch(DoActionEvent2.ResumeClick)

    override fun quit() = onQuit(null)
}

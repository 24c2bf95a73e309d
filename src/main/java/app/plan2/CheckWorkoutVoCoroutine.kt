package app.plan2

import androidx.activity.t_2
import androidx.lifecycle.data.vo.WorkoutVo
import app.download.downloadActions
import app.helper.buildWorkout
import app.helper.hasAllExercises
import app.log.Logger2
import app.workout3.EventHelper
import app.workout2.ProgressEntity
import utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import report.DimensionUtil

suspend fun checkWorkoutVo(
    workoutVo: WorkoutVo,
    viewModel: PlanInstructionVm,
    plan: ProgressEntity?,
    prefetchIfEmpty: Boolean,
) {
    if (hasAllExercises(workoutVo) && AppUtils.hasAllActionFrames(workoutVo)) {
        viewModel.updateProgress(plan)
        withContext(Dispatchers.IO) {
            downloadActions(workoutVo.getActionIdList())
        }
        return
    }
    if (!prefetchIfEmpty) {
        viewModel.setState { copy(startOffset = 4) }
        return
    }
    val workoutActions = workoutVo.getActionIdList()
    viewModel.setState { copy(startOffset = 3, endOffset = 0) }
    delay(200)
    val downloadResult = downloadActions(workoutActions,
        progressCallback = { progress, skipDelay ->
            viewModel.setState { copy(startOffset = 3, endOffset = progress) }
            if (!skipDelay) delay(100)
        },
    )
    val step = viewModel.uiState.value
    if (!downloadResult.success) {
        viewModel.app.apply {
            val error = Exception(
                "[" + step.workoutId + t_2.n(
                    "",
                    ""
                ) + step.stepType + t_2.n(
                    "",
                    ""
                ), downloadResult.error
            )
            DimensionUtil.instance().reportError(error)
        }
        delay(500)
        viewModel.setState { copy(startOffset = 5) }
        viewModel.sendEffect(ConfirmEvent.Confirm.instance)
        return
    }
    viewModel.setState { copy(startOffset = 3, endOffset = 100) }
    val vo = buildWorkout(step.workoutId, step.stepType, step.stepIndex)
    viewModel.setState {
        copy(
            workout = vo,
            exercises = AppUtils.toExerciseList(vo)
        )
    }
    viewModel.updateProgress(plan)
    Logger2.debug(t_2.n("", ""))
    val key = EventHelper.buildEventKey(step.stepType, step.stepIndex, step.workoutId)
    t_2.j(
        viewModel.app, t_2.n(
            "",
            ""
        ), key
    )
    t_2.h(
        viewModel.app, t_2.n(
            "",
            ""
        ), key
    )
    viewModel.downloadAudio(vo)
}

package app.plan2

import androidx.activity.t_2
import androidx.lifecycle.data.vo.WorkoutVo
import app.download.ActionDownloaderKt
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
    plan: ProgressEntity,
    prefetchIfEmpty: Boolean,
) {
    if (hasAllExercises(workoutVo) && AppUtils.hasAllActionFrames(workoutVo)) {
        PlanInstructionVm.updateProgress(viewModel, plan)
        withContext(Dispatchers.IO) {
            ActionDownloaderKt.downloadActionsWithDefaults(workoutVo.getActionIdList(), null, null, 126)
        }
        return
    }
    if (!prefetchIfEmpty) {
        viewModel.dispatch { copy(startOffset = 4) }
        return
    }
    val workoutActions = workoutVo.getActionIdList()
    viewModel.dispatch { copy(startOffset = 3, endOffset = 0) }
    delay(200)
    val downloadResult = ActionDownloaderKt.downloadActionsWithDefaults(workoutActions,
        { progress, skipDelay ->
            viewModel.dispatch { copy(startOffset = 3, endOffset = progress) }
            if (!skipDelay) delay(100)
        },
        null,
        94
    )
    val step = viewModel.workoutState.value
    if (!downloadResult.success) {
        viewModel.context().apply {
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
        viewModel.dispatch { copy(startOffset = 5) }
        viewModel.sendEvents(ConfirmEvent.Confirm)
        return
    }
    viewModel.dispatch { copy(startOffset = 3, endOffset = 100) }
    val vo = buildWorkout(step.workoutId, step.stepType, step.stepIndex)
    viewModel.dispatch {
        copy(
            workout = vo,
            exercises = AppUtils.toExerciseList(vo)
        )
    }
    PlanInstructionVm.updateProgress(viewModel, plan)
    Logger2.debug(t_2.n("", ""))
    val key = EventHelper.buildEventKey(step.stepType, step.stepIndex, step.workoutId)
    t_2.j(
        viewModel.context(), t_2.n(
            "",
            ""
        ), key
    )
    t_2.h(
        viewModel.context(), t_2.n(
            "",
            ""
        ), key
    )
    PlanInstructionVm.scheduleWorkout(viewModel, vo)
}

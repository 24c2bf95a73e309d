package app.plan2

import androidx.lifecycle.data.vo.WorkoutVo
import app.workout2.ProgressEntity
import kotlinx.coroutines.CoroutineScope

/**
 * The plan day screen's check of the loaded workout ([checkWorkoutVo]): with all its files at hand
 * the day's status follows [progress]; otherwise the action files are downloaded first when
 * [download] is set.
 */
fun ProgressSyncTask(
    workout: WorkoutVo,
    viewModel: PlanInstructionVm,
    progress: ProgressEntity?,
    download: Boolean,
): suspend CoroutineScope.() -> Unit = {
    checkWorkoutVo(workout, viewModel, progress, download)
}

package app.debug

import androidx.compose.runtime.MutableState
import androidx.lifecycle.data.vo.WorkoutVo
import app.download.downloadActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Downloads the resources of the loaded workout's actions: the bar shows the share done, the label
 * the count of files done.
 */
class LabelProgressClick(
    private val scope: CoroutineScope,
    private val workout: MutableState<WorkoutVo>,
    private val label: MutableState<String>,
    private val progress: MutableState<Float>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val ids = workout.value.exerciseVoMap.keys.toList()
            downloadActions(
                ids,
                progressCallback = { finished, _ -> label.value = finished.toString() },
                cancelCheck = ProgressUpdater(progress)
            )
        }
    }
}

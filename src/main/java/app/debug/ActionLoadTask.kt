/*
 * Downloads every action in the mapping store for a debug screen, reporting progress into a shared
 * Compose state. It then rebuilds the full workout and publishes it and the id list to two more
 * states. Finally it logs each action whose frames fail the availability check for the value 3.
 */
package app.debug

import androidx.activity.t_2
import androidx.compose.runtime.MutableState
import androidx.lifecycle.data.vo.ActionFrames
import androidx.lifecycle.data.vo.WorkoutVo
import app.workout4.WorkoutCache
import app.download.downloadActions
import app.log.Logger2
import action.ActionMappingStore
import utils.AppUtils

class ActionLoadTask(
    private val progress: MutableState<Float>, private val workout: MutableState<WorkoutVo>, private val actionIdState: MutableState<List<Int>>
) {
    suspend fun run() {
        val allActionIds = ActionMappingStore.getAllActionJsons().map { it.actionId }.toMutableList()

        downloadActions(allActionIds, cancelCheck = ProgressUpdater(progress))

        val workoutConfig = WorkoutCache.buildAllWorkoutVo()

        // The workout state must be set before the loop, because the loop reads the frames map
        // back from this state.
        workout.value = workoutConfig
        actionIdState.value = allActionIds

        val actionFramesMap: Map<Int, ActionFrames?> = workout.value.actionFramesMap
        for ((_, frames) in actionFramesMap) {
            if (!AppUtils.hasAvailableFrames(frames!!, listOf(3))) {
                Logger2.info(t_2.n("nKfw6cyRi7zb5e+xobya", "7ttvnlMB") + frames.actionId)
            }
        }
    }
}

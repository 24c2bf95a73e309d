/*
 * A click handler that launches an action load task in the supplied coroutine scope. It passes the
 * progress, workout and action id states through so the task's results land in them. Each call
 * starts a new task.
 */
package app.debug

import androidx.compose.runtime.MutableState
import androidx.lifecycle.data.vo.WorkoutVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadActionsLauncher(
    private val scope: CoroutineScope, private val progressState: MutableState<Float>,
    private val workoutState: MutableState<WorkoutVo>, private val actionIdState: MutableState<List<Int>>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val task = ActionLoadTask(progressState, workoutState, actionIdState)
            task.run()
        }
    }
}

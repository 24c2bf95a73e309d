package app.workout

import androidx.fragment.app.u_2
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo

/**
 * Holds a workout and its action list; snapshot passes actionList positionally to WorkoutVo.copy
 * and returns the result.
 */
class WorkoutFragment(
    val workout : WorkoutVo,
    val actionList : List<ActionListVo>
)  : u_2() {

    fun snapshot() : WorkoutVo {
        return workout.copy(actionList)
    }
}

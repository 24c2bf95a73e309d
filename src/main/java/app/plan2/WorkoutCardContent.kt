/*
 * Holds one workout's data and, when invoked with a step, returns a copy of that step with these
 * fields replaced while every other field keeps its value.
 */
package app.plan2

import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import app.helper.calcTotalVolume
import app.helper.hasAllExercises
import app.helper.sumActionTime
import sq.RangeConfig
import utils.AppUtils
import app.workout2.ProgressEntity

/**
 * Copies the selected workout's data into a [WorkoutStep].
 */
class WorkoutCardContent(
    private val workoutId: Long,
    private val dayType: Int,
    private val index: Int,
    private val statsPair: Triple<String, Int, Double>,
    private val workoutVo: WorkoutVo,
    private val actionList: List<ActionListVo>,
    private val restDayVo: WorkoutVo?,
    private val isDarkMode: RangeConfig?,
    private val allowShareProgress: Boolean?,
    private val customerConfig: ProgressEntity?,
    private val workoutTime: Int,
) : (WorkoutStep) -> WorkoutStep {
    override fun invoke(state: WorkoutStep): WorkoutStep {
        // repeatCount is the size of actionList, so an empty list gives 0.
        return state.copy(
            workoutId = workoutId,
            stepType = dayType,
            stepIndex = index,
            title = statsPair.first,
            pace = statsPair.second,
            workout = workoutVo,
            exercises = AppUtils.toExerciseList(workoutVo),
            repeatCount = actionList.size,
            distance = if (hasAllExercises(workoutVo)) {
                // When hasAllExercises holds, distance is the total volume of this workout and its
                // actions.
                calcTotalVolume(workoutVo, actionList)
            } else {
                // Otherwise it is the rest-day volume with no action list, plus statsPair's third
                // value; e.g. 10.0 + 2.5 gives 12.5.
                calcTotalVolume(restDayVo, null) + statsPair.third
            },
            restSeconds = sumActionTime(actionList),
            target = isDarkMode,
            completed = allowShareProgress,
            extras = customerConfig,
            laps = workoutTime,
        )
    }
}

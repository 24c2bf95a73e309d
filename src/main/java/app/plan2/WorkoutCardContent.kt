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
    private val customerConfig: ProgressEntity,
    private val workoutTime: Int,
) : (WorkoutStep) -> WorkoutStep {
    /**
     * Fields not listed keep their values from the incoming state.
     */
    override fun invoke(state: WorkoutStep): WorkoutStep {
        return state.copy(
            workoutId = workoutId,
            dayType = dayType,
            index = index,
            isWellnessCard = statsPair.first,
            isNew = statsPair.second,
            workoutVo = workoutVo,
            exerciseList = AppUtils.toExerciseList(workoutVo),
            actionListSize = actionList.size,
            volume = if (workoutVo.hasAllExercises()) {
                // With every exercise present, volume is computed from the full action list.
                workoutVo.calcTotalVolume(actionList)
            } else {
                // Otherwise the rest-day workout, possibly null, gives the base and the third
                // stats value is added, e.g. 120.0 + 30.5 = 150.5.
                restDayVo.calcTotalVolume(null) + statsPair.third
            },
            time = actionList.sumActionTime(),
            videoSetting = isDarkMode,
            allowShareProgress = allowShareProgress,
            customerConfig = customerConfig,
            workoutTime = workoutTime,
        )
    }
}

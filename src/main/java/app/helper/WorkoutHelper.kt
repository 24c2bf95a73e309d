package app.helper

import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import app.workout2.ProgressEntity
import app.workout4.WorkoutCache
import sq.RangeConfig
import kotlin.math.roundToInt

/** The plan day screen's sums over a day's workout, built on the workout helpers of this package. */
object WorkoutHelper {

    fun hasActions(workout: WorkoutVo): Boolean = !workout.dataList.isNullOrEmpty()

    /** Progress rows of a plan are kept under its normalized day id. */
    fun getGroupId(planId: Long): Long = normalizeDayId(planId)

    /** How many of the given days are finished. */
    fun countFinished(progress: List<ProgressEntity>?): Int = progress?.count { it.finished != 0 } ?: 0

    /** The day's actions in the order they are done: its sets repeated, the warm-up first when asked for. */
    fun buildActionList(workout: WorkoutVo, dayData: RangeConfig?, withWarmUp: Boolean): List<ActionListVo> =
        mergeActionList(workout, dayData, withWarmUp)

    /** The day's length in seconds: the time of each of its actions. */
    fun calcDuration(workout: WorkoutVo, actions: List<ActionListVo>): Int = sumActionTime(actions)

    /** The day's calories: each action's calories per unit times its time, for the actions whose details are loaded. */
    fun calcCalories(actions: List<ActionListVo>): Int =
        actions.sumOf { action -> (WorkoutCache.exerciseCache[action.actionId]?.kaluli ?: 0.0) * action.time }.roundToInt()
}

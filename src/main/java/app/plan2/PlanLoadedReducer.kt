package app.plan2

import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import app.helper.WorkoutHelper
import app.workout2.ProgressEntity
import sq.RangeConfig
import utils.toActionRecords

/**
 * Puts a freshly loaded plan day into the screen state: its header (title, calories, factor), the
 * workout and its items, the sets, the warm-up choice, the progress and the sums over [actions]
 * (the day's actions in the order they are done, warm-up included when chosen).
 */
class PlanLoadedReducer(
    private val planId: Long,
    private val dayIndex: Int,
    private val level: Int,
    private val planInfo: Triple<String, Int, Double>,
    private val workout: WorkoutVo,
    private val actions: List<ActionListVo>,
    private val warmUp: WorkoutVo?,
    private val dayData: RangeConfig?,
    private val withWarmUp: Boolean?,
    private val progress: ProgressEntity?,
    private val finishedCount: Int,
) : (WorkoutStep) -> WorkoutStep {
    override fun invoke(step: WorkoutStep): WorkoutStep = step.copy(
        workoutId = planId,
        stepType = dayIndex,
        stepIndex = level,
        title = planInfo.first,
        pace = planInfo.second,
        distance = planInfo.third,
        workout = workout,
        exercises = toActionRecords(workout),
        repeatCount = actions.size,
        restSeconds = WorkoutHelper.calcDuration(workout, actions),
        target = dayData,
        completed = withWarmUp,
        extras = progress,
        laps = finishedCount,
    )
}

package app.plan2

import androidx.lifecycle.data.vo.WorkoutVo
import app.db.ProgressDb
import app.helper.buildWorkout
import app.helper.normalizeDayId
import app.workout2.ProgressEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The loading step of the plan day screen (as [WorkoutPairLoader] does it): builds the day's
 * workout, then reads the day's progress row, under the normalized day id, and gives both.
 */
fun PlanWorkoutLoader(planId: Long, dayIndex: Int, level: Int): suspend CoroutineScope.() -> Pair<WorkoutVo, ProgressEntity?> = {
    val workout = buildWorkout(planId, dayIndex, level)
    val dao = ProgressDb.progressDao
    val progress = dao?.getByWorkoutAndDayFlow(dayIndex, normalizeDayId(planId))?.first() as ProgressEntity?
    workout to progress
}

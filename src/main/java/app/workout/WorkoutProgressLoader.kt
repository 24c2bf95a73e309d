/*
 * Looks up stored progress for one workout on the day derived from durationMs and returns the
 * completion percent to resume from, or 0. It reads the progress flow through t_2.q, falling back
 * to an empty flow when no DAO is available. It also sets completedFlag as a side effect when the
 * record has a positive count.
 */
package app.workout

import androidx.activity.t_2
import app.db.AnalyticsHolder
import app.fitness.AppUtils
import app.flow.EmptyFlow
import app.helper.normalizeDayId
import app.workout2.ProgressEntity
import kotlin.jvm.internal.Ref
import alvinia.weightloss.loseweight.loseweightapp.doaction.ExerciseVm

class WorkoutProgressLoader(
    private val durationMs: Long,
    private val workoutIndex: Int,
    private val completedFlag: Ref.BooleanRef,
    private val viewModel: ExerciseVm
) {
    suspend fun load(): Int {
        val normalizedDate = normalizeDayId(durationMs)
        val workoutGroupDao = AnalyticsHolder.getWorkoutGroupDao()
        val progress = workoutGroupDao?.getByWorkoutAndDayFlow(workoutIndex, normalizedDate)
            ?: EmptyFlow(null)
        val entity = t_2.q(progress) as ProgressEntity?
        var percent = 0
        if (entity != null && entity.count > 0) {
            completedFlag.element = true
        }
        // Under skipIntro any stored percent is returned, including 100, while the other branch
        // also requires it to be below 100.
        if (viewModel.skipIntro) {
            if (entity != null) {
                percent = entity.getCompletionPercent()
            }
        } else if (entity != null && (entity.count <= 0 || !AppUtils.isLongDuration(durationMs)) &&
            entity.getCompletionPercent() < 100
        ) {
            // A finished workout is not resumed unless it has no recorded count or falls outside the date check
            percent = entity.getCompletionPercent()
        }
        return percent
    }
}

package app.plan

import android.os.Bundle
import androidx.activity.t_2
import app.db.AnalyticsHolder
import app.datastore.GuideStore
import app.datastore.WorkoutStore
import app.fitness.AppUtils
import app.log.Logger2
import app.workout.ComposeDialogFragment
import app.workout2.DayRecord
import app.workout2.ProgressEntity
import app.workout3.WorkoutPlans
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

class PlanLoadCoroutine(private val fragment: MainPlanFragment) : suspend (CoroutineScope) -> Unit {
    // Reads and clears the one-shot flag, then offers the dialog for the latest progress entry.
    override suspend fun invoke(scope: CoroutineScope) {
        val enabled: Boolean = t_2.q(WorkoutStore.getSoundEnabled()) as Boolean
        if (!enabled) return
        WorkoutStore.getSoundEnabled().emit(false)
        val flow = AnalyticsHolder.dao?.getByCycle(1) ?: flowOf(emptyList<ProgressEntity>())
        val list = t_2.q(flow) as List<*>
        val progressEntity = list.firstOrNull() as ProgressEntity?
        Logger2.debug(
            t_2.n("", "") + enabled
                + t_2.n("", "") + progressEntity
        )
        if (progressEntity != null && progressEntity.completedCount() > 0) {
            val planLevel: Int = (t_2.q(GuideStore.planLevelFlow) as Number).toInt()
            var workoutId: Long = progressEntity.workoutId
            if (AppUtils.isLongDuration(workoutId)) {
                workoutId = WorkoutPlans.getAdjustedPlanId(planLevel, workoutId)
            }
            val workout = DayRecord(
                workoutId,
                progressEntity.day,
                0,
                0,
                progressEntity.updateTime,
                totalDayCount = progressEntity.totalActionCount,
                workedCount = progressEntity.completedCount()
            )
            ComposeDialogFragment().apply {
                arguments = (Bundle().apply {
                    putSerializable(t_2.n("", ""), workout)
                })
                show(fragment.childFragmentManager, t_2.n("", ""))
                listener = PlanDialogListener(fragment)
            }
        }
    }
}

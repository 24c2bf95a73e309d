package app.plan2

import android.app.Application
import app.fitness.AppUtils
import app.workout3.EventSlots
import app.workout3.WorkoutAssetCache
import kotlinx.coroutines.CoroutineScope
import sq.RangeConfig

/**
 * The sets of one plan day (as [GroupDayLoader] does it): long plans read them from the asset
 * cache with the user's set edits applied; other plans take the event slots of the plan id.
 */
fun DayDataLoader(planId: Long, application: Application, dayIndex: Int): suspend CoroutineScope.() -> RangeConfig? = {
    if (AppUtils.isLongDuration(planId)) {
        WorkoutAssetCache.loadPlanWithOverrides(application, planId, dayIndex)
    } else {
        EventSlots.findSlots(planId)
    }
}

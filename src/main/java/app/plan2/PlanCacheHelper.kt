package app.plan2

import analytics.AnalyticsHolder
import android.content.Context
import app.helper.normalizeDayId
import app.datastore.WorkoutStore
import app.db.WorkoutDb
import app.db.workout.WorkoutGroupDao
import app.workout2.ProgressEntity
import app.workout2.WorkoutGroup
import app.workout4.ActionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

object PlanCacheHelper {
    val cacheScope = lazy { MainScope() }
    val progressState = MutableStateFlow<Map<Long, List<ProgressEntity>>>(emptyMap())

    // Caches the progress lists of the three plans; each change of the current plan id is passed on to ActionManager
    fun loadProgressCache(context: Context) {
        // combine emits nothing until all four flows have produced a value; a null dao gives empty
        // lists.
        cacheScope.value.launch(Dispatchers.Default) {
            combine(
                WorkoutStore.curPlanWorkoutIdFlow,
                AnalyticsHolder.dao?.getByWorkoutId(normalizeDayId(100100L)) ?: flowOf(emptyList()),
                AnalyticsHolder.dao?.getByWorkoutId(normalizeDayId(200100L)) ?: flowOf(emptyList()),
                AnalyticsHolder.dao?.getByWorkoutId(normalizeDayId(300100L)) ?: flowOf(emptyList())
            ) { l, a, b, c ->
                ActionManager.loadDays(context, l)
                // loadDays runs on every combined emission, so progress updates repeat it with an
                // unchanged plan id.
                Triple(a, b, c)
            }.collectLatest {
                val pa0 = normalizeDayId(100100L) to it.first
                val pa1 = normalizeDayId(200100L) to it.second
                val pa2 = normalizeDayId(300100L) to it.third
                // Keys match the normalized ids queried above.
                progressState.value = hashMapOf(pa0, pa1, pa2)
            }
        }
    }

    /** Where the plan's chosen days (groups) are stored. */
    val workoutDao: WorkoutGroupDao?
        get() = WorkoutDb.groupDao

    /** Stores [group] and [count] for each of the plan's first [dayCount] days, in one write. */
    fun clear(workoutId: Long, dayCount: Int, group: Int, count: Int) {
        val now = System.currentTimeMillis()
        val groups = ArrayList<WorkoutGroup>()
        for (day in 0 until dayCount) groups.add(WorkoutGroup(workoutId, day, group, count, 1, now))
        workoutDao?.insertAll(groups)
    }
}

/** Restarts a plan's progress: every day of [workoutId] is unfinished again, stamped [time]. */
fun WorkoutGroupDao.updateWorkoutTime(workoutId: Long, time: Long) {
    WorkoutDb.progressDao?.updateWorkout(workoutId, time)
}

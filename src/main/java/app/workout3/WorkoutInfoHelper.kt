package app.workout3

import android.content.Context
import androidx.lifecycle.data.vo.WorkoutVo
import app.datastore.GuideStore
import app.datastore.WorkoutStore
import app.fitness.AppUtils
import app.helper.calcTotalVolume
import app.helper.hasAllExercises
import app.helper.mergeActionList
import app.helper.sumActionTime
import app.log.Logger2
import app.workout2.WorkoutGroup
import app.db.WorkoutDaoHolder as WorkoutDatabase
import app.workout4.WorkoutCache
import androidx.activity.t_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import sq.RangeBounds
import sq.RangeConfig

/**
 * 管理运动信息模块，方便动作和时长的获取
 */
internal object WorkoutInfoHelper {
    private val counterState = MutableStateFlow(0)
    val counterFlow: StateFlow<Int> = counterState
    private val scope = MainScope()
    private var enabled = true
    private val cachedItems = Collections.newSetFromMap(
        ConcurrentHashMap<WorkoutGroup, Boolean>()
    ).toMutableList()
    var sessionCount = 0
    fun init() {
        scope.launch {
            WorkoutStore.reminderEnabledFlow.collectLatest { value ->
                enabled = value
                incrementCounter()
            }
        }
        scope.launch {
            val source = WorkoutDatabase.workoutGroupDao?.getAllFlowable()
                ?: flowOf(emptyList())
            source.collectLatest { items: List<WorkoutGroup> ->
                cachedItems.clear()
                cachedItems += items
                incrementCounter()
            }
        }
        scope.launch {
            WorkoutStore.curPlanWorkoutIdFlow.collectLatest { workoutId ->
                sessionCount = GuideStore.instance.focusAreaRange.first()
                incrementCounter()
            }
        }
    }

    private fun incrementCounter() {
        counterState.update { it + 1 }
    }

    suspend fun computeStats(
        context: Context,
        libReports: Long,
        position: Int,
        totalVolume: Double
    ): Triple<Int, Int, Double> {
        Logger2.debug(
            t_2.n(
                "",
                ""
            ) + libReports + t_2.n(
                "",
                ""
            ) + position
        )
        val (base, snapshot) = withContext(Dispatchers.IO,
            LoadWorkoutInfoPairJob(position, libReports, context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Pair<WorkoutVo, RangeConfig?>
        )
        val resolved = snapshot?.let { config ->
            val matching = cachedItems.filter {
                it.workoutId == libReports && it.day == position
            }
            if (matching.isEmpty()) config else overrideBounds(config, matching)
        }
        val merged = mergeActionList(base, resolved, enabled)
        val useCounter = AppUtils.isShortDuration(libReports) && !hasAllExercises(base)

        val combinedVolume = if (useCounter) {
            val backupId = WorkoutPlans.getExerciseGroupCode(base.workoutId)
            if (enabled && backupId > 0) {
                val counterVo = WorkoutCache.getWorkoutVo(0, backupId)
                totalVolume + calcTotalVolume(counterVo, null)
            } else {
                totalVolume
            }
        } else {
            calcTotalVolume(base, merged)
        }

        return Triple(merged.size, sumActionTime(merged), combinedVolume)
    }

    private fun overrideBounds(
        config: RangeConfig,
        groups: List<WorkoutGroup>
    ): RangeConfig {
        val firstGroup = groups.firstOrNull { it.group == 0 }
        val secondGroup = groups.firstOrNull { it.group == 1 }
        val firstBound = config.bounds.first()
        val updatedFirst =
            RangeBounds(min = firstBound.min, max = firstGroup?.cycle ?: firstBound.max, label = firstBound.label)

        if (config.bounds.size < 2) {
            return RangeConfig(index = config.index, bounds = listOf(updatedFirst))
        }

        val secondBound = config.bounds[1]
        val updatedSecond =
            RangeBounds(min = secondBound.min, max = secondGroup?.cycle ?: secondBound.max, label = secondBound.label)
        return RangeConfig(
            index = config.index,
            bounds = listOf(updatedFirst, updatedSecond)
        )
    }
}

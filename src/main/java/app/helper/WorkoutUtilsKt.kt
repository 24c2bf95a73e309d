/*
 * Builds the exercise list for a workout day, checks that it is complete, and computes progress
 * figures from a WorkoutVo, from progress entries and from encoded day ids. mergeActionList and
 * buildWorkoutForDay start from a WorkoutVo taken from WorkoutCache and write extra entries into
 * its actionFramesMap and exerciseVoMap. The day-id helpers assume an id made of a day index times
 * 100000 plus 100.
 */
@file:JvmName("WorkoutUtilsKt")

package app.helper

import android.content.Context
import androidx.activity.t_2
import androidx.compose.ui.platform.l2_2
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import abtest.ExerciseInfo
import app.fitness.AppUtils
import sq.ActivityItem
import sq.RangeConfig
import app.workout2.ProgressEntity
import app.workout2.Workout
import app.workout3.WorkoutPlans
import app.workout4.ActionManager
import app.workout4.WorkoutCache
import workout.storage.DecimalRounder
import workout.storage.WorkoutStorage

fun mergeActionList(
    workoutVo: WorkoutVo,
    workoutStat: RangeConfig?,
    isWeekCycle: Boolean
): ArrayList<ActionListVo> {
    val mergedList = arrayListOf<ActionListVo>()
    val dayId = workoutVo.workoutId
    val groupCode = WorkoutPlans.getExerciseGroupCode(dayId)
    // When a group code exists, its entries are put at the front, and its frame and exercise maps
    // are merged into the caller's workoutVo.
    if (isWeekCycle && groupCode > 0) {
        val stretchingVo = WorkoutCache.getWorkoutVo(0, groupCode)
        mergedList.addAll(0, stretchingVo.dataList)
        workoutVo.actionFramesMap.putAll(stretchingVo.actionFramesMap)
        workoutVo.exerciseVoMap.putAll(stretchingVo.exerciseVoMap)
    }

    if (workoutStat != null) {
        val bounds = workoutStat.bounds
        // bounds must hold at least one entry. For example, with 10 actions and bounds of (repeat
        // 2, count 3) and (repeat 1, count 4), the result is the first 3 actions twice, then the
        // last 4: 10 entries.
        val first = bounds.first()
        repeat(first.repeat) {
            mergedList.addAll(workoutVo.dataList.take(first.count))
        }
        bounds.getOrNull(1)?.apply {
            repeat(repeat) {
                mergedList.addAll(workoutVo.dataList.takeLast(count))
            }
        }
    } else {
        mergedList.addAll(workoutVo.dataList)
    }
    return mergedList
}

/**
 * 检查每个动作是否都有完整的练习数据
 */
fun hasAllExercises(workoutVo: WorkoutVo): Boolean {
    // Duplicate ids are checked once. The check stops at the first id whose exercise is missing or
    // has a null name, and an empty list gives true.
    val actionIdList = workoutVo.actionIdList.distinct()
    actionIdList.forEach {
        val exerciseVo = workoutVo.exerciseVoMap[it]
        if (exerciseVo?.name == null) {
            return false
        }
    }
    return true
}

suspend fun buildWorkoutForDay(
    dayId: Long,
    id: Int,
    offsetDay: Int,
    isRecorder: Boolean,
): WorkoutVo {
    val workoutVo = if (isRecorder) {
        WorkoutCache.getWorkoutVo(id, dayId)
    } else {
        WorkoutCache.loadWorkoutVo(dayId, id)
    }
    // The workout is returned unchanged for short-duration days, for a zero offset, or when no
    // stored day under 500000L is named dayId + offsetDay.
    if (AppUtils.isShortDuration(dayId) || offsetDay == 0) return workoutVo
    val repeatId = dayId + offsetDay
    val days = ActionManager.loadDays(WorkoutStorage.app, 500000L)
    val index = days.indexOfFirst { it.name == repeatId.toString() }
    if (index < 0) {
        return workoutVo
    }
    val repeatVo = if (isRecorder) {
        // The position of the matched day in the loaded list is used as the id for the cache
        // lookup.
        WorkoutCache.getWorkoutVo(index, 500000L)
    } else {
        WorkoutCache.loadWorkoutVo(500000L, index)
    }
    val list = arrayListOf<ActionListVo>()
    workoutVo.dataList.forEach {
        val actionListVo = ActionListVo()
        // An entry from the repeat day replaces an action when that entry's rest equals the
        // action's id. Its time, rest and unit still come from the original action, and
        // srcActionId keeps the original id.
        val repeatListVo = repeatVo.dataList.firstOrNull { al -> al.rest == it.actionId }
        if (repeatListVo != null) {
            // repeatListVo的rest和当前动作的actionId一样，那就替换进来
            actionListVo.actionId = repeatListVo.actionId
            // 动作集合替换需要修改
            workoutVo.actionFramesMap[repeatListVo.actionId] = repeatVo.actionFramesMap[repeatListVo.actionId]
            workoutVo.exerciseVoMap[repeatListVo.actionId] = repeatVo.exerciseVoMap[repeatListVo.actionId]
            // Only the frames of the replaced id are removed, so its exercise entry stays in
            // exerciseVoMap.
            workoutVo.actionFramesMap.remove(it.actionId)
        } else {
            actionListVo.actionId = it.actionId
        }
        actionListVo.srcActionId = it.actionId
        actionListVo.time = it.time
        actionListVo.rest = it.rest
        actionListVo.unit = it.unit
        list.add(actionListVo)
    }
    return workoutVo.copy(list)
}

suspend fun buildWorkout(dayId: Long, id: Int, offsetDay: Int): WorkoutVo {
    return buildWorkoutForDay(dayId, id, offsetDay, false)
}

fun dayIndexOf(dayId: Long): Int {
    return if (AppUtils.isLongDuration(dayId)) {
        (dayId - dayStartId(dayId)).toInt() / 100
    } else {
        0
    }
}

fun List<ProgressEntity>?.calcCompletionRate(): Float {
    if (this == null) {
        return 0f
    } else {
        val completedDays = count { it.completed > 0 }
        val length = calcCycleLength().toFloat()
        // For example, 10 completed entries over a 4-week cycle give 10 / 28, about 0.357.
        return completedDays * 1f / (7 * length)
    }
}

fun formatPercent(context: Context, percent: Float): String {
    // The value is truncated, not rounded, so 0.357 becomes 35.
    val make: Int = (percent * 100).toInt()
    return "$make" + l2_2.P(context, t_2.n("", ""))
}

fun List<ProgressEntity>?.calcCycleLength(): Int {

    // The highest dayIndex among active entries picks the cycle. Below 28 it is 4 weeks, below 56
    // it is 8 weeks, and otherwise 12. With no entries it is 4.
    val totalDays = this?.filter { it.active > 0 }?.maxByOrNull { it.dayIndex }?.dayIndex ?: 0
    val width = if (totalDays < 28) {
        28
    } else if (totalDays < 28 * 2) {
        28 * 2
    } else {
        28 * 3
    }
    return 4 * (width / 28)
}

/**
 * 长时段的dayId 要去除掉日期
 */
fun normalizeDayId(dayId: Long): Long {
    return dayId.run {
        if (AppUtils.isLongDuration(this)) {
            dayStartId(this)
        } else {
            this
        }
    }
}

fun Workout.toDayInfo(): ActivityItem {
    val info = ExerciseInfo.find(workoutId)
    // Fields not found in ExerciseInfo fall back to defaults: an empty name, category -1, zero
    // ratio and length, and visible set to true.
    return ActivityItem(
        id = this.workoutId,
        name = info?.name ?: "",
        repeatCount = this.repeatCount,
        volume = this.volume,
        intensity = this.intensity,
        duration = this.duration.toInt(),
        groupCode = this.groupCode,
        sessionCount = this.sessionCount,
        rank = this.rank,
        ratio = info?.ratio ?: 0f,
        category = info?.category ?: -1,
        lengthMillis = info?.lengthMillis ?: 0L,
        pro = info?.pro ?: false,
        visible = info?.visible ?: true,
        recommended = info?.recommended ?: false,
        beta = info?.beta ?: false,
        updatedAt = this.updatedAt,
    )
}

fun Workout.applyDayInfo(dayInfo: ActivityItem) {
    this.repeatCount = dayInfo.repeatCount
    this.volume = dayInfo.volume
    this.groupCode = dayInfo.groupCode
    this.sessionCount = dayInfo.sessionCount
    this.intensity = dayInfo.intensity
    this.duration = dayInfo.duration.toDouble()
    this.rank = dayInfo.rank
    this.ratio = dayInfo.updatedAt
    // The timestamp is set to the time of the call instead of being copied from dayInfo.
    this.updatedAt = System.currentTimeMillis()
}

fun calcTotalVolume(workoutVo: WorkoutVo?, complete: List<ActionListVo>? = null): Double {
    if (workoutVo == null) return 0.0
    // complete, when given, replaces dataList, but the exercise values are still looked up in
    // workoutVo. Actions with no exercise entry add nothing.
    val list = complete ?: workoutVo.dataList
    val totalWeight = list.fold(0.0) { acc, action ->
        val exerciseVo = workoutVo.exerciseVoMap[action.actionId]
        if (exerciseVo != null) {
            acc + exerciseVo.kaluli * action.time
        } else {
            acc
        }
    }
    return DecimalRounder.round(1, totalWeight)
}

/**
 * 动作总时常
 */
fun sumActionTime(list: List<ActionListVo>): Int {
    return list.fold(0) { acc, actionListVo -> acc + actionListVo.time }
}

// 根据dayIndex生成对应的dayId
fun makeDayId(index: Int): Long {
    // For example, index 1 gives 100 + 200000 = 200100, which dayStartId maps to itself.
    return 100 + (index + 1) * 100000L
}

/**
 * 获取dayId所在的日期的DayId
 */
fun dayStartId(dayId: Long): Long {
    // Integer division drops the part below 100000, then 100 is added back, so 200350 becomes
    // 200100.
    return dayId / 100000L * 100000L + 100
}

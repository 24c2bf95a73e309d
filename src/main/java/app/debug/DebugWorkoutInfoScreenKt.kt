@file:JvmName("DebugWorkoutInfoScreenKt")
package app.debug

import android.content.Context
import androidx.activity.t_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.data.vo.WorkoutVo
import app.datastore.UserStore
import app.helper.dayIndexOf
import app.workout2.ProgressEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sq.RangeConfig

/** A plan day's data, loaded as the plan screen loads it: its workout with its stored progress, and the day's group settings. */
suspend fun loadWorkoutData(id: Long, context: Context?): Triple<WorkoutVo, ProgressEntity?, RangeConfig?> {
    val day = dayIndexOf(id)
    val level = t_2.q(UserStore.planLevel())
    val (workout, progress) = withContext(Dispatchers.IO, WorkoutPairLoader(id, day, level, null) as suspend CoroutineScope.() -> Pair<WorkoutVo, ProgressEntity?>)
    val groupDay = withContext(Dispatchers.IO, WorkoutDayLoader(day, id, context, null) as suspend CoroutineScope.() -> RangeConfig?)
    return Triple(workout, progress, groupDay)
}

/** The debug page of one plan day (by its id): how many actions it has, how far it has got, and the step switch. */
@Composable
internal fun debugInfoScreen(workoutId: Int) {
    val context = LocalContext.current
    val data = produceState<Triple<WorkoutVo, ProgressEntity?, RangeConfig?>?>(null, workoutId) {
        value = loadWorkoutData(workoutId.toLong(), context)
    }.value
    DebugCard(workoutId.toString()) {
        if (data != null) {
            val (workout, progress, _) = data
            SettingsItem(workout.dataList?.size?.toString() ?: "0", (progress?.getCompletionPercent() ?: 0).toString() + "%") {}
        }
        val scope = rememberCoroutineScope()
        val step = UserPrefs.stepPref.collectAsState(false).value
        DebugSwitchRow(t_2.n("", ""), step) { scope.launch(block = WorkoutFlagEmitter(it, null) as suspend CoroutineScope.() -> Unit) }
    }
}

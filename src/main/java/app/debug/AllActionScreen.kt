/*
 * Builds a debug card titled with the workout id for the stored plan and day. One entry opens an
 * action picker dialog, and another opens that workout. While the dialog is closed, back returns
 * to the settings screen. While it is open, back is left to the dialog, whose dismissal clears the
 * flag.
 */
package app.debug

import androidx.activity.compose.BackHandler
import androidx.activity.t_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch
import plan.PlanIds
import prefs.PlanPrefs
import viewmodel.ScreenViewModel
import workoutid.WorkoutIds

@Composable
fun AllActionScreen(viewModel: ScreenViewModel) {
    val plan = PlanPrefs.planFlow.collectAsState(0).value
    val day = PlanPrefs.dayFlow.collectAsState(0).value
    // collected, but the value is not used
    PlanPrefs.levelFlow.collectAsState(0).value
    // The plan is first mapped to a type id and then combined with the day. Both flows start at 0,
    // so the first composition uses plan 0 and day 0.
    val workoutId = WorkoutIds.workoutIdOf(day, PlanIds.typeIdOf(plan))
    DebugCard(t_2.n("v7/j5f2osb/u5YmmrK6O5/quElsTbxZrN3VESSs6IA==", "X0OmbBND") + workoutId + "]") {

        val scope = rememberCoroutineScope()

        val context = LocalContext.current


        var showShowAllActions by remember { mutableStateOf(false) }

        SettingsItem(title = t_2.n("0a7L59+uhb/65fGmpofL5qiQlaSp", "gi9ubmj9"), onClick = { showShowAllActions = true })

        // Runs in the composition's coroutine scope, so the work is cancelled if this card leaves
        // the composition.
        SettingsItem(title = t_2.n("sbj25966v4n15q+JrL+r5f2m", "I96LHas4"), onClick = { scope.launch { openWorkout(context, workoutId) } })

        // Kept outside the dialog so the picker's selection, which starts at 1, survives closing
        // and reopening it.
        val selectedIndex = remember { mutableStateOf(1) }

        if (showShowAllActions) {
            Dialog(
                onDismissRequest = { showShowAllActions = false }, properties = DialogProperties(),
                content = { ActionPickerContent(workoutId, context, selectedIndex, { showShowAllActions = false }, scope) },
            )
        }
        BackHandler(enabled = !showShowAllActions) {
            viewModel.setScreen(ScreenState.Settings)
        }
    }
}

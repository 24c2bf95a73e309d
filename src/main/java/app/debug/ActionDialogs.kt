/*
 * Builds a debug screen inside a DebugCard that lists action IDs, with two progress buttons, a
 * search field and a lazy list above it. The workout list, action IDs and search text are each
 * held in one remembered state. Those same state objects go to the click handlers
 * (LoadActionsLauncher, LabelProgressClick) and to ActionListItems, so the buttons and the list
 * work on shared data. Work the buttons start runs in the composition's coroutine scope. The back
 * gesture pops the navigation stack.
 */
package app.debug

import action.ActionMappingStore
import androidx.activity.compose.BackHandler
import androidx.activity.t_2 as t
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.data.vo.ActionFrames
import theme.AppFonts
import utils.AppUtils
import app.workout4.WorkoutCache

@Composable
fun ShowActionDialog(
    state: androidx.navigation.NavHostController,
    onClick: ((Int, String, String, ActionFrames, Int) -> Unit)? = null
) {
    DebugCard(t.n("", ""), false) {
        // Computed once, when this composable first enters composition; later cache changes reach
        // the screen only when something writes into this state.
        val workoutState = remember { mutableStateOf(WorkoutCache.buildAllWorkoutVo()) }
        // Keeps one ID per stored action JSON, in store order, and does not remove duplicates.
        val actionIdsState = remember { mutableStateOf(ActionMappingStore.getAllActionJsons().map { it.actionId }) }
        // Progress fraction for the first button's bar, starting at 0f, where an empty bar is
        // shown.
        val progressState = remember { mutableStateOf(0f) }
        val scope = rememberCoroutineScope()

        Box(
            modifier = Modifier
                .padding(15.dp)
                .fillMaxWidth()
                .height(60.dp)
                .clip(RoundedCornerShape(20.dp))
                .clickable(onClick = LoadActionsLauncher(scope, progressState, workoutState, actionIdsState)),
            contentAlignment = Alignment.Center
        ) {
            // The bar fills the Box and is drawn first, so the Text after it is painted on top.
            LinearProgressIndicator(progress = progressState.value, modifier = Modifier.fillMaxSize())
            Text(
                text = t.n("s7j46Mq9v4n15q+JrKe26eWR", "Y7ZN5bOx"),
                style = TextStyle(color = Color.White, fontSize = 18.sp, fontFamily = AppFonts.titleFont)
            )
        }

        // Held as state so that LabelProgressClick, which receives it, can change the button's
        // caption.
        val labelState = remember { mutableStateOf(t.n("rLjh6Mi9pIn25sqJsJ/V6diR", "APJedusI")) }
        val labelProgressState = remember { mutableStateOf(0f) }

        Box(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .padding(bottom = 15.dp)
                .fillMaxWidth()
                .height(60.dp)
                .clip(RoundedCornerShape(20.dp))
                .clickable(onClick = LabelProgressClick(scope, workoutState, labelState, labelProgressState)),
            contentAlignment = Alignment.Center
        ) {
            LinearProgressIndicator(progress = labelProgressState.value, modifier = Modifier.fillMaxSize())
            Text(
                text = labelState.value,
                style = TextStyle(color = Color.White, fontSize = 18.sp, fontFamily = AppFonts.titleFont)
            )
        }

        // The search text starts empty and is also a key of the list content below.
        val textState = remember { mutableStateOf("") }
        TextField(
            value = textState.value,
            onValueChange = remember(textState) { TextChangeHandler(textState) },
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .fillMaxWidth(),
            placeholder = { Text(t.n("oL755fClp4re5OucMGSAiOzo1IWqkPfn6rCFkP/nh6I=", "oiTuMcc3")) }
        )

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 30.dp),
            content = remember(actionIdsState, workoutState, textState, onClick) {
                ActionListItems(actionIdsState, workoutState, textState, onClick)
            }
        )
    }
    // Placed outside the DebugCard and always enabled, so back pops the NavHostController stack
    // instead of using default handling.
    BackHandler(enabled = true) { state.popBackStack() }
}

@Composable
internal fun ActionRow(
    title: String,
    index: Int,
    frames: ActionFrames?,
    item: app.exercise.ExerciseVo?,
    onClick: ((Int, String, String, ActionFrames, Int) -> Unit)?
) {
    // Null frames count as unavailable. Otherwise availability comes from
    // AppUtils.hasAvailableFrames checked against listOf(3).
    val framesAvailable = frames != null && AppUtils.hasAvailableFrames(frames, listOf(3))

    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(Color.White)
            .clickable(onClick = ActionRowClick(onClick, index, title, item))
            .padding(horizontal = 15.dp, vertical = 10.dp)
    ) {
        // The suffix is added only for rows whose frames are unavailable.
        val brokenSuffix = if (!framesAvailable) t.n("", "") else ""
        // For title "A" and index 20, the text is "A[20" followed by the two t.n results.
        val displayTitle = title + "[" + index + t.n("", "") + brokenSuffix
        Text(
            text = displayTitle,
            style = TextStyle(
                color = if (framesAvailable) Color.Black.copy(alpha = 0.7f) else Color.Red,
                fontSize = 16.sp,
                fontFamily = AppFonts.rowFont
            )
        )
    }
}

/**
 * Null frames give a preview of the red, unavailable row.
 */
private val actionRowPreview: @Composable () -> Unit = {
    ActionRow(t.n("AnUHcFVKI2Mdcw==", "IwNUWXx8"), 20, null, null, null)
}

package alvinia.weightloss.loseweight.loseweightapp.doaction

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleEventObserver
import workout.BottomPanel

@Composable
fun DoActionContent(activity: DoActionActivity) {
    val layoutDirection = remember { mutableStateOf(LayoutDirection.Ltr) }
    val uiState = activity.viewModel.stateFlow.collectAsState().value
    val coroutineScope = rememberCoroutineScope()
    val listener = ExerciseClickListener(activity, coroutineScope, uiState)

    Column {
        Surface(modifier = Modifier.weight(1f)) {
            DoActionContentComposable(uiState, listener)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(tween(durationMillis = 200, easing = LinearEasing)) { _, _ -> }
        ) {
            BottomPanel(uiState.bottomPanel)
        }
        if (uiState.locked) {
            Surface {
                ExerciseOverlay(uiState)
            }
        }
    }

    BackHandler(true) { activity.onExerciseBack(uiState) }
    LaunchedEffect(uiState.index) { activity.onIndexChanged(uiState) }
    LaunchedEffect(uiState.index) { activity.onIndexSettled(uiState) }
    LaunchedEffect(uiState.status) { activity.onStatusChanged(uiState) }
    LaunchedEffect(uiState.signal) { activity.onSignalChanged(uiState) }
    LaunchedEffect(Unit) { activity.onContentStarted() }

    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(Unit) {
        val observer = LifecycleEventObserver { _, event -> activity.onLifecycleEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

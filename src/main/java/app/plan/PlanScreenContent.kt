package app.plan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import app.compose.DimensionUtil
import app.datastore.WorkoutStore
import app.plan2.PlanScreenWithViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun PlanScreenContent(fragment: MainPlanFragment) {
    val store: WorkoutStore = WorkoutStore
    PlanScreenWithViewModel(
        viewModel = MainPlanFragment.getViewModel(fragment),
        onSelect = PlanDialogCallback(fragment),
        onPrimary = LaunchScopeAction(fragment = fragment),
        onSecondary = ResetDialogAction(fragment = fragment),
        onDismiss = ConfirmRestartAction(fragment = fragment)
    )
    val workoutLimit: Int by DimensionUtil.collectState(store.getWorkoutLimit(), 0, null)
    val setCount: Int by DimensionUtil.collectState(store.getSetCount(), 0, null)
    LaunchedEffect(workoutLimit, setCount, InitViewStepFiveCoroutine(workoutLimit, setCount, fragment, null) as suspend CoroutineScope.() -> Unit)
    val repCount: Int by DimensionUtil.collectState(store.getRepCount(), 0, null)
    LaunchedEffect(repCount, InitViewStepSixCoroutine(repCount, null, fragment) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(Unit, PlanLoadCoroutine(fragment = fragment))
}

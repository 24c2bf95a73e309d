/*
 * Registers the debug screen's navigation destinations, each route built by t_2.n, and draws the
 * list of stored debug switches. Pages that navigate onward get the NavHostController. Each switch
 * row shows its UserPrefs flow and, when flipped, launches a coroutine in the screen's scope that
 * writes the new value.
 */
package app.debug

import androidx.activity.t_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The debug screen's pages, by their routes (hidden strings, as the actions that open them give them). */
internal class AppNavGraph(private val controller: NavHostController) : (NavGraphBuilder) -> Unit {
    /**
     * Each composable call adds one destination. Routes must not repeat, since Navigation matches
     * a route to a single destination.
     */
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(t_2.n("", "")) { ShowPageContentLambda(controller).invoke(it) }
        builder.composable(t_2.n("", "")) { OnboardingComposables.previewNavHost(it) }
        builder.composable(t_2.n("", "")) { OnboardingComposables.previewCheckbox(it) }
        builder.composable(t_2.n("", "")) { OnboardingComposables.previewSpacer(it) }
        builder.composable(t_2.n("", "")) { OnboardingComposables.previewIcon(it) }
        // This is the one destination with an argument. Its route is a base plus the argument name
        // in braces, which Navigation fills in from the path when it navigates. ResetStateAction
        // configures that argument, and its name must match the name inside the braces.
        builder.composable(
            t_2.n("", "") + "{" + t_2.n("", "") + "}",
            arguments = listOf(navArgument(t_2.n("", ""), ResetStateAction))
        ) { OnboardingComposables.previewDialog(it) }
        builder.composable(t_2.n("", "")) { ExerciseFrameLambda(controller).invoke(it) }
        builder.composable(t_2.n("", "")) { ExerciseSaveLambda(controller).invoke(it) }
    }
}

/** The remote switches, kept in UserPrefs: each shows its stored value and stores it when flipped. */
@Composable
internal fun DebugScreen() {
    // One scope serves every switch. It is tied to this composable, so writes still running when
    // the screen leaves the composition are cancelled.
    val scope = rememberCoroutineScope()
    DebugCard(t_2.n("", "")) {
        // Each emitter class is built with the new checked value and null, then cast to the
        // suspend block that launch expects. A mismatch between the class and that type would fail
        // at the cast.
        RemoteSwitch(UserPrefs.heightPref) { scope.launch(block = RemoteSwitchEmitter(it, null) as suspend CoroutineScope.() -> Unit) }
        RemoteSwitch(UserPrefs.startedFlag) { scope.launch(block = SwitchFlagEmitter(it, null) as suspend CoroutineScope.() -> Unit) }
        RemoteSwitch(UserPrefs.finishedFlag) { scope.launch(block = RemoteSwitchStep30Emitter(it, null) as suspend CoroutineScope.() -> Unit) }
        RemoteSwitch(UserPrefs.restSecondsPref) { scope.launch(block = RemoteSwitchStep40Emitter(it, null) as suspend CoroutineScope.() -> Unit) }
        // These three pass a ready-made action that holds the scope, instead of launching inline.
        RemoteSwitch(UserPrefs.repeatEnabled, LaunchBooleanAction2(scope))
        RemoteSwitch(UserPrefs.goalPref, SaveBooleanAction(scope))
        RemoteSwitch(UserPrefs.reminderPref, PersistFlagAction(scope))
        RemoteSwitch(UserPrefs.themePref) { scope.launch(block = RemoteSwitchStep66Emitter(it, null) as suspend CoroutineScope.() -> Unit) }
        RemoteSwitch(UserPrefs.lockedFlag, ToggleLaunchLambda3(scope))
    }
}

@Composable
private fun RemoteSwitch(flow: Flow<Boolean>, onCheckedChange: (Boolean) -> Unit) {
    // Collects the flow while the row is shown. It shows false until the flow's first value
    // arrives, so a switch stored as true can appear off for a moment.
    DebugSwitchRow(t_2.n("", ""), flow.collectAsState(false).value, onCheckedChange)
}

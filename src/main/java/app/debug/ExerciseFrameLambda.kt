package app.debug

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class ExerciseFrameLambda(private val state: NavHostController) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        ShowActionDialog(state, ShowFrameLogLambda(state))
    }
}

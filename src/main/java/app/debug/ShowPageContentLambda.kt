package app.debug

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class ShowPageContentLambda(private val navigator: NavHostController) {
    @Composable
    fun invoke(entry: NavBackStackEntry) {
        DebugMainScreen(navigator)
    }
}

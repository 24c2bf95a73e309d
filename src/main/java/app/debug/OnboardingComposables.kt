package app.debug

import androidx.activity.t_2
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.workout.ResultScreen
import app.workout.ScheduleConfig
import theme.ComposeDialog

internal object OnboardingComposables {
    val previewScaffold: @Composable () -> Unit = {
        ResultScreen(ScheduleConfig(isPreview = true), null)
    }

    val previewSpacer: @Composable (NavBackStackEntry) -> Unit = { _ ->
        Surface(content = previewScaffold)
    }

    val previewBottomBar: @Composable () -> Unit = {
        ButtonPreview()
    }

    val previewIcon: @Composable (NavBackStackEntry) -> Unit = { _ ->
        Surface(content = previewBottomBar)
    }

    val previewDialog: @Composable (NavBackStackEntry) -> Unit = { entry ->
        Surface(content = {
            val argument = entry.arguments?.getInt(
                t_2.n("", "")
            ) ?: 0
            debugInfoScreen(argument)
        })
    }

    val previewTopBar: @Composable () -> Unit = {
        DebugScreen()
    }

    val previewNavHost: @Composable (NavBackStackEntry) -> Unit = { _ ->
        Surface(content = previewTopBar)
    }

    val previewCheckbox: @Composable (NavBackStackEntry) -> Unit = { GuideScreen() }

    val previewButton: @Composable () -> Unit = {
        val controller = androidx.navigation.compose.rememberNavController(*emptyArray())
        androidx.navigation.compose.NavHost(
            navController = controller,
            startDestination = t_2.n("", ""),
            builder = AppNavGraph(controller)
        )
    }

    val previewPrimary: @Composable () -> Unit = {
        ComposeDialog(content = previewButton)
    }

    val previewBody: @Composable (k0.q_2) -> Unit = { _ ->
        SettingsItem(t_2.n("", ""), t_2.n("", ""), NoOpAction)
        SettingsItem(t_2.n("", ""), onClick = NoOpDismissAction)
        DebugSwitchRow(t_2.n("", ""), true, BooleanIgnoreAction)
    }

    val previewCard: @Composable () -> Unit = {
        DebugCard(t_2.n("", ""), content = previewBody)
    }
}

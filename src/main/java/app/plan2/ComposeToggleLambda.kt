package app.plan2

import androidx.compose.runtime.Composable

// Renders the rest day switch with close and reset callbacks for the fragment.
class ComposeToggleLambda(val enabled: Boolean, val viewModel: PlanFragment) {
    val content: @Composable () -> Unit = {
        // Both callbacks are created anew on every call.
        RestDay(enabled, viewModel.let { OnCloseLambda(it) }, viewModel.let { InvokeResetLambda(it) })
    }
}

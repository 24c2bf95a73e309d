package app.plan2

import androidx.compose.runtime.Composer

// Renders the rest day switch with close and reset callbacks for the fragment.
class ComposeToggleLambda(val enabled: Boolean, val viewModel: PlanFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Both callbacks are created anew on every call; zero is passed for the changed flags.
        restDaySwitch(enabled, viewModel.let { OnCloseLambda(it) }, viewModel.let { InvokeResetLambda(it) }, composer, 0)
    }
}

package app.plan2

import androidx.compose.ui.layout.LayoutCoordinates

// Callback that ignores the coordinates it receives.
object EmptyReceiverLambda : Function1<LayoutCoordinates, Unit> {
    /**
     * Shared singleton; every call ignores its coordinates and has no effect.
     */
    override fun invoke(scope: LayoutCoordinates) {}
}

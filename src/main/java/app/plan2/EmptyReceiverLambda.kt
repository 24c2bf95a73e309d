package app.plan2

import geometry.Coordinates

// Callback that ignores the coordinates it receives.
object EmptyReceiverLambda : Function1<Coordinates, Unit> {
    /**
     * Shared singleton; every call ignores its coordinates and has no effect.
     */
    override fun invoke(scope: Coordinates) {}
}

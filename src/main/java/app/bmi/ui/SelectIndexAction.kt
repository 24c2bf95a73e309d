/*
 * Click handler that sends onSelect a transitioned DimensionPair only when index differs from its
 * width.
 */
package app.bmi.ui

class SelectIndexAction(
    val index: Int,
    val onSelect: (DimensionPair) -> Unit,
    val state: DimensionPair
) : Function0<Unit> {
    override fun invoke() {
        if (index != state.width) {
            onSelect(state.transitionState(index))
        }
    }
}

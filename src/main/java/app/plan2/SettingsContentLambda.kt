/*
 * Wraps SettingsContent as a composable function object that holds a step state and callbacks and
 * passes them through unchanged on each call.
 */
package app.plan2

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LayoutCoordinates

class SettingsContentLambda(
    private val state: WorkoutStep,
    private val valueProvider: () -> Int,
    private val onChange: (LayoutCoordinates) -> Unit,
    private val onConfirm: () -> Unit,
    private val onSelect: (Int) -> Unit,
) : @Composable () -> Unit {
    /**
     * The annotation has to be repeated on invoke to match the composable function type.
     */
    @Composable
    override fun invoke() {
        SettingsContent(
            state = state,
            valueProvider = valueProvider,
            onChange = onChange,
            onConfirm = onConfirm,
            onSelect = onSelect,
        )
    }
}

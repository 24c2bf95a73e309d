/*
 * Composable function object that renders PlanContentSection for one WorkoutStep. It routes
 * positioning to onUpdate and tip clicks to onConfirm, and ignores clicks and expand changes.
 */
package app.plan2

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LayoutCoordinates

class SettingsScreenRenderer(
    private val changed: Int,
    private val onConfirm: () -> Unit,
    private val onUpdate: (LayoutCoordinates) -> Unit,
    private val settings: WorkoutStep
)
: @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PlanContentSection(settings, onClick = {}, onPositioned = onUpdate, onTipClick = onConfirm, onExpandChange = {})
    }
}

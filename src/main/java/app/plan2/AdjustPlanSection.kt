package app.plan2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Shows the collapsible panel for [actionState].
 *
 * @param actionState plan state value.
 * @param onChange change handler.
 * @param onClick click handler.
 */
@Composable
fun AdjustPlanSection(
    modifier: Modifier,
    actionState: WorkoutStep,
    onChange: (LayoutCoordinates) -> Unit,
    onClick: () -> Unit,
) {
    // All four arguments go through unchanged, so layout and click behaviour are decided inside
    // collapsiblePanel.
    CollapsiblePanel(
        modifier = modifier,
        step = actionState,
        onPositioned = onChange,
        onClick = onClick,
    )
}

/*
 * Renders WorkoutSettingsSection for one WorkoutStep inside a l0.c_2 scope, forwarding the click
 * and toggle callbacks unchanged.
 */
package app.plan2

import androidx.compose.runtime.Composable

class ToggleRowContent(
    private val changedBits: Int,
    private val onClick: () -> Unit,
    private val onCheckedChange: (Boolean) -> Unit,
    private val state: WorkoutStep,
) : @Composable (l0.c_2) -> Unit {
    @Composable
    override fun invoke(
        scope: l0.c_2,
    ) {
        // A step that needs attention passes its completed flag, for example false. Any other step
        // passes null.
        val checked: Boolean? = if (state.needsAttention) state.completed else null
        WorkoutSettingsSection(
            isEnabled = checked,
            onClick = onClick,
            onToggle = onCheckedChange,
        )
    }
}

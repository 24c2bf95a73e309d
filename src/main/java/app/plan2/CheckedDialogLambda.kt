/*
 * Composable content slot that renders the workout settings section with the captured nullable
 * checked flag and the dismiss and check-change callbacks.
 */
package app.plan2

import androidx.compose.runtime.Composable

class CheckedDialogLambda(private val checked: Boolean?, private val onDismiss: () -> Unit, private val onCheckedChange: (Boolean) -> Unit, private val changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        WorkoutSettingsSection(this.checked, this.onDismiss, this.onCheckedChange)
    }
}

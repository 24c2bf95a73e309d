package app.plan2

/**
 * Re-runs the settings section with the captured checked state and callbacks.
 */
class CheckedDialogLambda(private val checked: Boolean?, private val onDismiss: () -> Unit, private val onCheckedChange: (Boolean) -> Unit, private val changed: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // Setting bit 0 forces this call to run instead of skipping.
        workoutSettingsSection(this.checked, this.onDismiss, this.onCheckedChange, composer, this.changed or  1)
    }
}

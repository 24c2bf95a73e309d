package app.plan2

import androidx.compose.runtime.Composable

/**
 * Shows [CycleSettingsContent] with the given index and callbacks.
 */
@Composable
fun PlanPickerContent(
    index: Int,
    onIndexChange: (Int) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    CycleSettingsContent(index, onIndexChange, onConfirm, onDismiss)
}

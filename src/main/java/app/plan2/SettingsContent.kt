package app.plan2

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * The header panel of a short plan's instruction screen (see [ComposeSelectorLambda]): [onChange]
 * hears where the set title lies, a tap on the title calls [onConfirm] (the tip), and the arrow
 * switches the header type that [valueProvider] gives between 2 and 1 through [onSelect].
 */
@Composable
fun SettingsContent(
    state: WorkoutStep,
    valueProvider: () -> Int,
    onChange: (LayoutCoordinates) -> Unit,
    onConfirm: () -> Unit,
    onSelect: (Int) -> Unit,
) {
    CollapsibleListPanel(
        step = state,
        onPositioned = onChange,
        onClick = { onSelect(if (valueProvider() == 2) 1 else 2) },
        onTitleClick = onConfirm
    )
}

package app.workout

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxWithConstraintsScope as m
import androidx.compose.ui.unit.Dp as e_2

@Composable
internal fun ContentSlotLayout(
    scope: m,
    onSize: ((e_2) -> Unit)?,
) {
    // scope.maxWidth is read only when onSize is non-null; a null onSize reports nothing.
    onSize?.invoke(e_2(scope.maxWidth.value))
}

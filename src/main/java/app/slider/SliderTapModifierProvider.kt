package app.slider

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

class SliderTapModifierProvider(
    private val maxOffset: Float,
    private val draggableState: DraggableState,
    private val interactionSource: MutableInteractionSource,
    private val valueState: MutableState<Float>,
    private val offsetState: MutableState<Float>,
    private val onValueChange: MutableState<(Float) -> Unit>,
    private val enabled: Boolean,
    private val reverse: Boolean
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        var result = modifier
        if (enabled) {
            val scope = rememberCoroutineScope()
            val tapHandler = SliderTapHandler(
                reverse,
                maxOffset,
                valueState,
                offsetState,
                scope,
                draggableState,
                onValueChange
            )
            result = result.pointerInput(
                draggableState,
                interactionSource,
                maxOffset,
                reverse
            ) { tapHandler(this) }
        }
        return result
    }
}

package app.slider

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

class SliderDragHandler(
    private val enabled: Boolean,
    private val offsetLimit: Float,
    private val valueState: MutableState<Float>,
    private val offsetState: State<Float>
) : suspend (PressGestureScope, Offset) -> Unit {

    override suspend fun invoke(dragScope: PressGestureScope, offset: Offset) {
        val dragOffset = if (enabled) {
            offsetLimit - offset.x
        } else {
            offset.x
        }

        val targetValue = dragOffset - offsetState.value
        valueState.value = targetValue

        try {
            dragScope.awaitRelease()
        } catch (e: GestureCancellationException) {
            // The press was cancelled, so drop the pending offset
            valueState.value = 0f
        }
    }
}

package app.slider

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class SliderTapHandler(
    private val enabled: Boolean,
    private val offsetLimit: Float,
    private val valueState: MutableState<Float>,
    private val offsetState: State<Float>,
    private val coroutineScope: CoroutineScope,
    private val draggableState: DraggableState,
    private val onValueChange: State<(Float) -> Unit>
) {
    suspend operator fun invoke(pointerInputScope: PointerInputScope) {
        val dragHandler = SliderDragHandler(
            enabled,
            offsetLimit,
            valueState,
            offsetState
        )
        val tapCallback = SliderTapCallback(
            coroutineScope,
            draggableState,
            onValueChange,
        )

        pointerInputScope.detectTapGestures(
            onPress = dragHandler,
            onTap = tapCallback
        )
    }
}

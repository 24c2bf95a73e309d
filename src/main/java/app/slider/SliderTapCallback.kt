package app.slider

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SliderTapCallback(
    private val scope: CoroutineScope,
    private val draggableState: DraggableState,
    private val onValueChange: State<(Float) -> Unit>
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        scope.launch {
            (SliderTapContinuation(draggableState, onValueChange, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}

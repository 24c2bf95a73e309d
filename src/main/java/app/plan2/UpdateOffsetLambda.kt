package app.plan2

import androidx.compose.runtime.MutableState
import app.slider.SliderTrackParams
import androidx.compose.ui.layout.LayoutCoordinates
import units.PackedValue

class UpdateOffsetLambda(val state: MutableState<SliderTrackParams>) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(scope: LayoutCoordinates) {
        val width = a.a_2.a0(scope)
        val height = scope.size
        // copy keeps every other field; the start offset takes the window position, the size takes size.
        state.value = SliderTrackParams.copy(state.value, width, PackedValue.pack(height), false, 0L, 0L, 0L, 0x3C)
    }
}

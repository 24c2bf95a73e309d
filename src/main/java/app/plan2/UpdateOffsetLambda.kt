package app.plan2

import androidx.compose.runtime.MutableState
import app.slider.SliderTrackParams
import app.util.getSizeOrZero
import geometry.Coordinates

class UpdateOffsetLambda(val state: MutableState<SliderTrackParams>) : Function1<Coordinates, Unit> {
    override fun invoke(scope: Coordinates) {
        val width = scope.getSizeOrZero()
        val height = scope.size
        // copy keeps every other field; offsetX takes getSizeOrZero(), offsetY takes size.
        state.value = state.value.copy(offsetX = width, offsetY = height)
    }
}

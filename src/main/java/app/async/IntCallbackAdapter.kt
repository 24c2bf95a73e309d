package app.async

import androidx.compose.ui.layout.LayoutCoordinates

// Reports the height of the positioned layout to the callback
class IntCallbackAdapter(
    private val callback: ((Int) -> Unit)?
) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(p0: LayoutCoordinates) {
        callback?.invoke(p0.size.height)
    }
}

/*
 * A drag scope whose dragBy passes each pixel delta, unchanged, to the owning state's
 * onValueChange callback.
 */
package app.slider;

import androidx.compose.foundation.gestures.DragScope;

public final class SliderDragScope implements DragScope {
    public final SliderDraggableState state;

    public SliderDragScope(SliderDraggableState state) {
        this.state = state;
    }

    @Override
    public final void dragBy(float pixels) {
        state.onValueChange.invoke(pixels);
    }
}

/*
 * A DraggableState that turns every delta, whether it arrives inside a drag block or as a raw
 * delta, into a call to one value-change callback. drag runs the block in a new coroutine scope
 * through SliderDragCoroutine, which serialises blocks on this state's MutatorMutex and toggles
 * isDragging around them. The block receives the shared dragScope, whose dragBy leads back to
 * onValueChange.
 */
package app.slider;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.gestures.DragScope;
import androidx.compose.foundation.gestures.DraggableState;
import helpers.DimensionUtil;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Slider draggable state driver for interactions within slider
 */
public final class SliderDraggableState implements DraggableState {
    public final Function1<Float, Unit> onValueChange;
    /**
     * Compose state holding a Boolean: false from construction, true while a drag block runs, and
     * set back to false when the block returns.
     */
    public final MutableState isDragging;
    public final SliderDragScope dragScope;
    public final MutatorMutex mutatorMutex;

    public SliderDraggableState(Function1<Float, Unit> onValueChange) {
        androidx.activity.t_2.n("J24uZRl0YQ==", "AjJRLGxF");
        this.onValueChange = onValueChange;
        isDragging = DimensionUtil.mutableStateOf(Boolean.FALSE);
        dragScope = new SliderDragScope(this);
        mutatorMutex = new MutatorMutex();
    }

    @Override
    public final Object drag(MutatePriority priority,
            Function2<? super DragScope, ? super Continuation<? super Unit>, ? extends Object> block,
            Continuation<? super Unit> completion) {
        // coroutineScope returns COROUTINE_SUSPENDED if the drag coroutine suspends. Otherwise it
        // returns only after the coroutine and any of its children have finished.
        Object result = CoroutineScopeKt.coroutineScope(new SliderDragCoroutine(this, priority, block, null), completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /** Hands a delta that comes outside a drag straight to the callback. */
    @Override
    public final void dispatchRawDelta(float delta) {
        onValueChange.invoke(delta);
    }
}

package app.slider;

import continuations.Continuation;
import app.core.Unit;
import functions.Function1;
import functions.Function2;
import gestures.DragScope;
import gestures.DraggableState;
import helpers.DimensionUtil;
import intrinsics.CoroutineSingletons;
import app.compose.magnifier.MutatePriority;
import mutex.MutatorMutex;
import runtime.MutableState;
import scopes.Builders;

/**
 * Slider draggable state driver for interactions within slider
 */
public final class SliderDraggableState implements DraggableState {
    public final Function1<Float, Unit> onValueChange;
    public final MutableState isDragging;
    public final SliderDragScope dragScope;
    public final MutatorMutex mutatorMutex;

    /**
     * The callback receives each drag delta in pixels through dragScope. isDragging starts as
     * false.
     */
    public SliderDraggableState(SliderValueCallback onValueChange) {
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
        // COROUTINE_SUSPENDED is passed back untouched so the caller is resumed later. Any
        // finished result is reported as Unit.
        Object result = Builders.coroutineScope(new SliderDragCoroutine(this, priority, block, null), completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

/*
 * A suspend lambda that runs one drag block on a SliderDraggableState and marks the state as
 * dragging while the block runs. On the first run it sets isDragging to true, records label 1 and
 * passes the block, the priority and the state's shared drag scope to the state's MutatorMutex. If
 * that call suspends, the run returns and later resumes at label 1. On both paths it then sets
 * isDragging back to false and returns Unit.
 */
package app.slider;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.gestures.DragScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import app.util.AppHelpers;

@DebugMetadata(c = "android.app.framework.components.SliderDraggableState$drag$2", f = "AppSlider.kt", l = 891, m = "invokeSuspend")
public final class SliderDragCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 once the mutex call is pending; invokeSuspend throws
     * IllegalStateException for any other value.
     */
    public int label;
    public final SliderDraggableState state;
    public final MutatePriority priority;
    public final Function2<DragScope, Continuation<? super Unit>, Object> block;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SliderDragCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        SliderDraggableState draggable = state;
        // Resuming at label 1 means the mutex call has finished. The resumed result goes through
        // AppHelpers.throwOnFailure before the flag is cleared.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(androidx.activity.t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gFWkJdj9rCSdodwN0HSAhbwRvI3QwbmU=",
                        "eYCm2gPl"));
            }
            AppHelpers.throwOnFailure(result);
        } else {
            AppHelpers.throwOnFailure(result);
            draggable.isDragging.setValue(Boolean.TRUE);
            SliderDragScope dragScope = draggable.dragScope;
            // The label is set before the call, so a resume after suspension lands in the label-1
            // branch instead of starting the drag again.
            this.label = 1;
            MutatePriority dragPriority = priority;
            Function2 dragBlock = block;
            MutatorMutex mutex = draggable.mutatorMutex;
            // mutateWith runs the block with dragScope as its receiver at the given priority. By
            // MutatorMutex rules, a new mutation of equal or higher priority cancels the one that
            // is running.
            if (mutex.mutateWith(dragScope, dragPriority, dragBlock, this) == suspended) {
                return suspended;
            }
        }
        // Reached both directly and after resuming, so isDragging reads true only while the mutex
        // is running the block.
        draggable.isDragging.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public SliderDragCoroutine(SliderDraggableState state, MutatePriority priority,
            Function2<? super DragScope, ? super Continuation<? super Unit>, ? extends Object> block,
            Continuation<? super SliderDragCoroutine> completion) {
        super(2, (Continuation) completion);
        this.state = state;
        this.priority = priority;
        this.block = (Function2<DragScope, Continuation<? super Unit>, Object>) (Function2) block;
    }

    /**
     * Builds a new instance on each call with the same state, priority and block. The scope
     * argument is not stored.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        MutatePriority dragPriority = priority;
        Function2 dragBlock = block;
        return (Continuation<Unit>) (Continuation) new SliderDragCoroutine(state, dragPriority, dragBlock, (Continuation) completion);
    }
}

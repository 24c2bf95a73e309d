/*
 * A suspend lambda that performs a one-step drag on a DraggableState at UserInput priority, then
 * calls the callback held in a Compose State with 0f. The nested SliderTapInnerContinuation is the
 * drag block: its create stores the DragScope it is given, and its invokeSuspend calls dragBy(0f)
 * on that scope once. Label 0 starts the drag; label 1 resumes after the drag and goes on to the
 * callback.
 */
package app.slider;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.gestures.DragScope;
import androidx.compose.foundation.gestures.DraggableState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import app.util.AppHelpers;

@DebugMetadata(c = "android.app.framework.components.AppSliderKt$sliderTapModifier$2$1$2$1", f = "AppSlider.kt", l = 708, m = "invokeSuspend")
public final class SliderTapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DraggableState draggable;
    public final State<Function1<Float, Unit>> state;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SliderTapContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(androidx.activity.t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgT2kddiNrIyd3dxp0HyA6bwdvRnQtbmU=",
                        "hsLFV0OF"));
            }
            AppHelpers.throwOnFailure(result);
        } else {
            AppHelpers.throwOnFailure(result);
            // With a state backed by MutatorMutex, such as SliderDraggableState, UserInput
            // priority cancels a running mutation of equal or lower priority, such as a
            // Default-priority drag.
            MutatePriority priority = MutatePriority.UserInput;
            // Built with no completion. drag supplies the scope and continuation when it invokes
            // the block.
            SliderTapInnerContinuation inner = new SliderTapInnerContinuation(null);
            this.label = 1;
            if (draggable.drag(priority, inner, this) == suspended) {
                return suspended;
            }
        }
        // Reached only after the drag block has finished. The State is read here, so the newest
        // callback gets 0f.
        state.getValue().invoke(new Float(0.0F));
        return Unit.INSTANCE;
    }

    public SliderTapContinuation(DraggableState draggable, State<? extends Function1<? super Float, Unit>> state,
            Continuation<? super SliderTapContinuation> completion) {
        super(2, (Continuation) completion);
        this.draggable = draggable;
        this.state = (State<Function1<Float, Unit>>) (State) state;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SliderTapContinuation(draggable, state, (Continuation) completion);
    }

    @DebugMetadata(c = "android.app.framework.components.AppSliderKt$sliderTapModifier$2$1$2$1$1", f = "AppSlider.kt", l = {}, m = "invokeSuspend")
    public static final class SliderTapInnerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
        // Set by create from the value the drag passes in. invokeSuspend casts it to DragScope, so
        // it must be one.
        public Object scope;

        @Override
        public final Object invoke(Object dragScope, Object completion) {
            return ((SliderTapInnerContinuation) (Object) create((DragScope) dragScope, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // After the result check, dragBy(0f) sends a zero delta; through a SliderDragScope
            // that becomes onValueChange(0f).
            AppHelpers.throwOnFailure(result);
            ((DragScope) scope).dragBy(0.0F);
            return Unit.INSTANCE;
        }

        public SliderTapInnerContinuation(Continuation<? super SliderTapInnerContinuation> completion) {
            super(2, (Continuation) completion);
        }

        // A new instance on each invocation, so the stored scope belongs to that one drag only.
        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            SliderTapInnerContinuation inner = new SliderTapInnerContinuation((Continuation) completion);
            inner.scope = value;
            return (Continuation<Unit>) (Continuation) inner;
        }
    }
}

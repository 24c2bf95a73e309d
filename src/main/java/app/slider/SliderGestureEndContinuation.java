/*
 * A suspend lambda run when a gesture ends. It runs a SliderEndDrag block, built from a start
 * value, a target value and a velocity, through the draggable state's drag at Default priority,
 * then calls the optional onEnd callback. Label 0 starts the drag and returns early if the drag
 * suspends; label 1 resumes after the drag has finished. onEnd runs only after drag returns, and
 * is skipped when it is null.
 */
package app.slider;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.MutatePriority;
import kotlinx.coroutines.CoroutineScope;
import app.util.AppHelpers;

@DebugMetadata(c = "android.app.framework.components.AppSliderKt$AppSlider$3$gestureEndAction$1$1", f = "AppSlider.kt", l = 203, m = "invokeSuspend")
public final class SliderGestureEndContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SliderDraggableState draggable;
    public final float startValue;
    public final float targetValue;
    public final float velocity;
    public final Function0<Unit> onEnd;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SliderGestureEndContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(androidx.activity.t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgS2kLdjVrICd3dxp0HyA6bwdvRnQtbmU=",
                        "leZE95Ix"));
            }
            AppHelpers.throwOnFailure(result);
        } else {
            AppHelpers.throwOnFailure(result);
            // Set before drag, so a resume goes on past the drag to onEnd instead of starting a
            // second drag.
            this.label = 1;
            SliderEndDrag dragBlock = new SliderEndDrag(startValue, targetValue, velocity, null);
            // By MutatorMutex rules, a later mutation of equal or higher priority, such as a
            // UserInput drag, cancels this one while it runs.
            MutatePriority priority = MutatePriority.Default;
            Object dragResult = draggable.drag(priority, dragBlock, this);
            // Any return other than COROUTINE_SUSPENDED counts as Unit, so only a suspension
            // leaves early.
            if ((dragResult != suspended ? Unit.INSTANCE : dragResult) == suspended) {
                return suspended;
            }
        }
        // Reached both on the direct path and after resuming.
        Function0<Unit> endAction = onEnd;
        if (endAction != null) {
            endAction.invoke();
        }
        return Unit.INSTANCE;
    }

    public SliderGestureEndContinuation(SliderDraggableState draggable, float startValue, float targetValue,
            float velocity, Function0<Unit> onEnd, Continuation<? super SliderGestureEndContinuation> completion) {
        super(2, (Continuation) completion);
        this.draggable = draggable;
        this.startValue = startValue;
        this.targetValue = targetValue;
        this.velocity = velocity;
        this.onEnd = onEnd;
    }

    /**
     * Each call copies the captured values into a new instance whose label starts at 0.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SliderGestureEndContinuation(draggable, startValue, targetValue,
                velocity, onEnd, (Continuation) completion);
    }
}

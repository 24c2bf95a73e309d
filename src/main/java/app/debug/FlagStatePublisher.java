/*
 * Coroutine body that emits a new FlagState built from the captured boolean into a
 * MutableSharedFlow, then stores the same boolean through a UserPrefs delegate. The preference
 * write always follows the emit, whether the emit completes at once or the body is resumed after
 * it suspended.
 */
package app.debug;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.activity.debug.DebugActivityKt$DebugMainScreen$2$14$1", f = "DebugActivity.kt", l = {263}, m = "invokeSuspend")
public final class FlagStatePublisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final kotlinx.coroutines.flow.MutableSharedFlow<FlagState> $flow;
    public final FlagState $state;
    public final boolean $stateBooleanValue;

    public FlagStatePublisher(kotlinx.coroutines.flow.MutableSharedFlow<FlagState> flow, FlagState state, boolean stateBooleanValue, Continuation<? super FlagStatePublisher> completion) {
        super(2, (Continuation) completion);
        $flow = flow;
        $state = state;
        $stateBooleanValue = stateBooleanValue;
    }

    // A fresh instance carries over the flow, the FlagState and the boolean, so each invocation
    // starts from label 0 with the same inputs.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        FlagState state = this.$state;
        boolean isOpen = $stateBooleanValue;
        return (Continuation<Unit>) (Continuation) new FlagStatePublisher($flow, state, isOpen, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FlagStatePublisher) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        boolean isOpen = $stateBooleanValue;
        // Label 1 is the resumption after a suspended emit; other non-zero labels throw
        // IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(androidx.activity.t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgZmkjdhdrEyd3dxp0HyA6bwdvRnQtbmU=",
                        "AMxvD155"));
            }
            a.a_2.e0(result);
        } else {
            a.a_2.e0(result);
            FlagState newState = new FlagState(isOpen);
            this.label = 1;
            // emit on a MutableSharedFlow can suspend while its buffer is full. In that case the
            // body returns the suspended marker and continues later with label 1.
            if ($flow.emit(newState, this) == suspended) {
                return suspended;
            }
        }
        UserPrefs prefs = UserPrefs.instance;
        // Reached on both paths, after the new state has been handed to the flow; property 0 is
        // the KProperty passed to setValue.
        UserPrefs.counterPrefDelegate.setValue(prefs, UserPrefs.delegatedProperties[0], isOpen);
        return Unit.INSTANCE;
    }
}

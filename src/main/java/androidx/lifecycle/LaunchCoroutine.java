/*
 * Builds the coroutine body behind lifecycle-aware launches. Each invoke makes a fresh copy
 * through create and runs invokeSuspend. That body hands the block, the target state and itself as
 * continuation to whenStateAtLeast. If that call suspends, the body returns the suspension marker.
 * When it is resumed, it checks the result and ends with Unit. The shorter constructor fills in
 * CREATED as the state.
 */
package androidx.lifecycle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that LifecycleCoroutineScope's launches start: it runs the block once the scope's
 * lifecycle has reached the given state (CREATED unless told otherwise), and pauses it below that
 * state.
 */
public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first step and 1 after the block was handed on; any other value means a resume
     * without an invoke.
     */
    public int label;
    public final LifecycleCoroutineScope scope;
    public final Function2 block;
    public final Lifecycle.State state;

    public LaunchCoroutine(LifecycleCoroutineScope scope, Function2 block, Continuation continuation) {
        this(scope, block, Lifecycle.State.CREATED, continuation);
    }

    public LaunchCoroutine(LifecycleCoroutineScope scope, Function2 block, Lifecycle.State state,
            Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.block = block;
        this.state = state;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A fresh copy starts with label 0, and the caller's continuation becomes its completion.
        return ((LaunchCoroutine) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LaunchCoroutine(scope, block, state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // label is set to 1 before this call, so a later resume finishes here instead of
            // starting the block a second time.
            if (PausingDispatcherKt.whenStateAtLeast(scope.getLifecycle$lifecycle_common(), state, block, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // Rethrows a failure passed in on resume.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

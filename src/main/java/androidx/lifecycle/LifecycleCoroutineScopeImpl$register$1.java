/*
 * Coroutine body that attaches a lifecycle scope to its lifecycle. create builds a fresh instance
 * bound to the same owner and stores the coroutine scope in the field scope. invoke calls create
 * and then runs invokeSuspend with Unit. If the lifecycle's current state ranks at or above
 * INITIALIZED, the owning LifecycleCoroutineScopeImpl is added as an observer of that lifecycle.
 * Otherwise the Job in the running coroutine's context is cancelled. The body never suspends and
 * always finishes with Unit.
 */
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.AppHelpers;

@DebugMetadata(c = "androidx.lifecycle.LifecycleCoroutineScopeImpl$register$1", f = "Lifecycle.kt", l = {}, m = "invokeSuspend")
public final class LifecycleCoroutineScopeImpl$register$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create to the coroutine scope passed as the receiver, and read back in invokeSuspend.
    public Object scope;
    public final LifecycleCoroutineScopeImpl owner;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LifecycleCoroutineScopeImpl$register$1) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailed(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        LifecycleCoroutineScopeImpl lifecyclecoroutinescopeimpl = this.owner;
        if (lifecyclecoroutinescopeimpl.getLifecycle$lifecycle_common().getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            lifecyclecoroutinescopeimpl.getLifecycle$lifecycle_common().addObserver(lifecyclecoroutinescopeimpl);
        } else {
            // A lifecycle below INITIALIZED gets no observer, and cancelling this Job stops the
            // scope's work instead. If the context holds no Job, there is nothing to cancel and
            // the body simply returns.
            Job job = coroutineScope.getCoroutineContext().get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
        return Unit.INSTANCE;
    }

    public LifecycleCoroutineScopeImpl$register$1(LifecycleCoroutineScopeImpl lifecyclecoroutinescopeimpl, Continuation<? super LifecycleCoroutineScopeImpl$register$1> continuation) {
        // Arity 2 matches invoke's two arguments, the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.owner = lifecyclecoroutinescopeimpl;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LifecycleCoroutineScopeImpl$register$1 lifecycleRegisterCoroutine = new LifecycleCoroutineScopeImpl$register$1(this.owner, (Continuation) continuation);
        // The receiver is kept on the new instance, not on this one, so each started coroutine
        // reads its own scope.
        lifecycleRegisterCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) lifecycleRegisterCoroutine;
    }
}

/*
 * Coroutine body run for DoActionActivity that waits for a Boolean tied to FifthAdProvider. When
 * that Boolean is true, it dispatches DoActionEvent2.ShowTimer to the activity's view model. If
 * the provider reports ready, the waiting object is resumed at once with true. Otherwise a
 * BooleanResumeCallbackD wrapping it is stored as the provider's callback, and the ad is shown.
 * label marks whether the wait has begun, so a resume skips straight to the Boolean check.
 */
package alvinia.weightloss.loseweight.loseweightapp.doaction;

import androidx.activity.t_2;

import app.ads4.BooleanResumeCallbackD;
import app.ads4.FifthAdProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/* compiled from: DoActionActivity.kt */
@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.doaction.DoActionActivity$initView$1$1$7$1$1", f = "DoActionActivity.kt", l = {296}, m = "invokeSuspend")
public final class ConfirmExitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    // Activity whose view model receives the event and which is passed to show. create hands it to
    // each new copy.
    public final DoActionActivity activity;

    public ConfirmExitCoroutine(DoActionActivity doActionActivity, Continuation<? super ConfirmExitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = doActionActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfirmExitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast. The new copy starts with Unit as its result.
        return ((ConfirmExitCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        DoActionActivity doActionActivity = this.activity;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // Set before waiting so a later resume lands in the label 1 branch.
            this.label = 1;
            // Suspends until the ad is ready or its callback resumes with the result.
            Continuation intercepted = t_2.A(this);
            ko.k_2 cancellableContinuation = new ko.k_2(1, intercepted);
            cancellableContinuation.r();
            FifthAdProvider fifthAdProvider = FifthAdProvider.instance;
            // Ready case: the result true is given right away, and show is not called on this
            // path.
            if (fifthAdProvider.isReady()) {
                cancellableContinuation.resumeWith(Boolean.valueOf(true));
            } else {
                // The stored callback replaces any earlier callback object on the provider.
                fifthAdProvider.callback = new BooleanResumeCallbackD(cancellableContinuation);
                fifthAdProvider.show(doActionActivity);
            }
            obj = cancellableContinuation.q();
            // COROUTINE_SUSPENDED is passed up and the method is re-entered with the result in
            // obj. Any other value is already the result and is checked below.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(t_2.n("MWFfbFd0NiBGci5zO20dJxdiFWZXciAgVmkbdiFrCidyd1p0HyA6bxNvPnQnbmU=", "THR3wYI6"));
        } else {
            // Resume path: a failure from the wait is rethrown here. Otherwise obj holds the
            // Boolean.
            ResultKt.throwOnFailure(obj);
        }
        // obj is cast to Boolean on both paths. false ends the coroutine without dispatching
        // anything.
        if (((Boolean) obj).booleanValue()) {
            doActionActivity.getViewModel().dispatch(DoActionEvent2.ShowTimer.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

/*
 * A suspend lambda that runs a RecordSyncTimeCoroutine for the captured time through ko.f_2.h,
 * together with the CoroutineDispatcher read from ko.s0_2.b, and then shows a short toast on the
 * captured context. Kotlin's coroutine machinery drives it. invoke builds a fresh copy through
 * create and starts invokeSuspend, which uses label to tell the first run from the resumption
 * after the inner work suspends.
 */
package app.debug;

import android.content.Context;
import android.widget.Toast;
import androidx.activity.t_2;
import app.util.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.activity.debug.DebugProgressScreenKt$DebugProgressScreen$1$2$1", f = "DebugProgressScreen.kt", l = {58}, m = "invokeSuspend")
public final class ProgressSyncToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Context used only for the final toast, after the inner work has returned.
    public final Context $context;
    // Time handed unchanged to the inner RecordSyncTimeCoroutine.
    public final long $time;
    // Resume state: 0 before the inner call, 1 after it; any other value is rejected in
    // invokeSuspend.
    public int label;

    public ProgressSyncToastCoroutine(Context context, long j, Continuation<? super ProgressSyncToastCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
        this.$time = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProgressSyncToastCoroutine(this.$context, this.$time, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressSyncToastCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AppHelpers.throwIfFailed(obj);
            kotlinx.coroutines.CoroutineDispatcher coroutineContext = ko.s0_2.b;
            RecordSyncTimeCoroutine recordSyncTimeCoroutine = new RecordSyncTimeCoroutine(this.$time, null);
            // label is set before the call so that, if it suspends, the resumed invocation takes
            // the else branch instead of starting the inner work again.
            this.label = 1;
            // A COROUTINE_SUSPENDED result is passed straight up so the caller waits; any other
            // result means the work finished inline and execution falls through to the toast.
            if (ko.f_2.h(this, coroutineContext, recordSyncTimeCoroutine) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            // Only labels 0 and 1 are ever set here, so any other value is an invalid resume and
            // throws IllegalStateException.
            if (i != 1) {
                throw new IllegalStateException(t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gbWkLdiZrLidodwN0HSAhbwRvI3QwbmU=", "LyZAJeIK"));
            }
            AppHelpers.throwIfFailed(obj);
        }
        // Duration 0 is Toast.LENGTH_SHORT; the toast runs on both paths, inline or resumed.
        Toast.makeText(this.$context, t_2.n("1bix6dWkoq7t5sOQfg==", "iy34LGGq"), 0).show();
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that waits for the FifthAdProvider singleton to be loaded for an Activity and
 * writes the resulting Boolean into a Compose state. The first entry starts the wait and may
 * suspend. The later entry, after resumption, reads the saved state from L$0 and stores the
 * delivered value. label records which of the two entries is running.
 */
package app.debug;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.ads4.BooleanResumeCallbackD;
import app.ads4.FifthAdProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.activity.debug.ComposableSingletons$DebugAdAnimScreenKt$lambda-1$1$3", f = "DebugAdAnimScreen.kt", l = {78}, m = "invokeSuspend")
public final class ActivityConsentAwaiter extends SuspendLambda implements Function2<Object, Object, Object> {
    public MutableState L$0;
    public int label;
    public final Context $context;
    public final MutableState<Boolean> $resultState;

    public ActivityConsentAwaiter(Context context, MutableState<Boolean> resultState, Continuation<? super ActivityConsentAwaiter> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
        this.$resultState = resultState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ActivityConsentAwaiter(this.$context, this.$resultState, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ActivityConsentAwaiter) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        MutableState state;
        boolean booleanValue;
        // A label of 1 means the continuation was resumed with the Boolean; any other non-zero
        // label throws IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(androidx.activity.t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gcWkHdjtrESdodwN0HSAhbwRvI3QwbmU=",
                        "FEu3ViTt"));
            }
            state = this.L$0;
            a.a_2.e0(result);
            booleanValue = (Boolean) result;
            state.setValue(booleanValue);
        } else {
            a.a_2.e0(result);
            Context context = this.$context;
            // When the context is not an Activity, nothing is loaded, resultState is left
            // unchanged and the body returns Unit.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // The target state and label 1 are saved before any wait, so a later resumption
                // finds the state it must write into.
                state = this.L$0 = $resultState;
                this.label = 1;
                ko.k_2 continuation = new ko.k_2<>(1, androidx.activity.t_2.A(this));
                continuation.r();
                FifthAdProvider provider = FifthAdProvider.instance;
                // A provider that is already loaded resumes at once with TRUE, so q() can return
                // the value without suspending and the write happens on this same entry.
                if (provider.isLoaded()) {
                    continuation.resumeWith(Boolean.TRUE);
                } else {
                    // resumes the suspended call once the provider finishes loading
                    provider.callback = new BooleanResumeCallbackD(continuation);
                    provider.load(activity);
                }
                // If q() yields COROUTINE_SUSPENDED, the body returns that marker and runs again
                // with label 1 once the callback resumes it.
                result = continuation.q();
                if (result == suspended) {
                    return suspended;
                }
                booleanValue = (Boolean) result;
                state.setValue(booleanValue);
            }
        }
        return Unit.INSTANCE;
    }
}

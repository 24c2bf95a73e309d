/*
 * Coroutine body that reads the boolean is_app_debug_open from the debug_sp SharedPreferences and
 * publishes it to a Compose MutableState. It has no suspension point, so each run completes in one
 * invokeSuspend call. It reads the same file and key that DebugFlagWriter stores.
 */
package app.debug;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.activity.debug.DebugActivityKt$DebugMainScreen$2$2", f = "DebugActivity.kt", l = {}, m = "invokeSuspend")
public final class DebugFlagReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final MutableState<Boolean> $debugState;

    public DebugFlagReader(Context context, MutableState<Boolean> debugState, Continuation<? super DebugFlagReader> completion) {
        super(2, (Continuation) completion);
        $context = context;
        $debugState = debugState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DebugFlagReader($context, $debugState, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DebugFlagReader) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.e0(result);
        Context context = this.$context;
        // false is the value published whenever the context is null, the preferences cannot be
        // opened, or the read throws.
        boolean isOpen = false;
        SharedPreferences sharedPreferences;
        if (context != null) {
            try {
                // Mode 0 is Context.MODE_PRIVATE, the same mode DebugFlagWriter uses for this
                // file.
                sharedPreferences = context.getSharedPreferences("debug_sp", 0);
            } catch (Exception e) {
                sharedPreferences = null;
            }
        } else {
            sharedPreferences = null;
        }
        if (sharedPreferences != null) {
            try {
                // getBoolean also yields false when the key has never been written.
                isOpen = sharedPreferences.getBoolean("is_app_debug_open", false);
            } catch (Exception ignored) {
                // keeps the default when the flag can't be read
            }
        }
        Boolean value = isOpen;
        // The state is set on every run, so an earlier true is overwritten with false if the read
        // fails.
        this.$debugState.setValue(value);
        return Unit.INSTANCE;
    }
}

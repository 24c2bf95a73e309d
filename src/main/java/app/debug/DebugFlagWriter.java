/*
 * Coroutine body that stores the captured boolean $it under is_app_debug_open in the debug_sp
 * SharedPreferences, the value DebugFlagReader later reads back. It has no suspension point and
 * finishes in a single invokeSuspend call.
 */
package app.debug;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.activity.debug.DebugActivityKt$DebugMainScreen$2$1$1", f = "DebugActivity.kt", l = {}, m = "invokeSuspend")
public final class DebugFlagWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final boolean $it;

    public DebugFlagWriter(Context context, Continuation completion, boolean it) {
        super(2, completion);
        $context = context;
        $it = it;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DebugFlagWriter($context, completion, $it);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DebugFlagWriter) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.e0(result);
        boolean isOpen = this.$it;
        Context context = this.$context;
        SharedPreferences sharedPreferences;
        // If the context is null, or its getSharedPreferences throws, sharedPreferences stays null
        // and the write is skipped without error.
        if (context != null) {
            try {
                sharedPreferences = context.getSharedPreferences("debug_sp", 0);
            } catch (Exception e) {
                sharedPreferences = null;
            }
        } else {
            sharedPreferences = null;
        }
        if (sharedPreferences != null) {
            try {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Each step of the editor chain is null-checked, so a null editor or a null return
                // from putBoolean also skips the write.
                if (editor != null) {
                    SharedPreferences.Editor updated = editor.putBoolean("is_app_debug_open", isOpen);
                    if (updated != null) {
                        // apply updates the in-memory preferences at once and writes to disk
                        // asynchronously, so it does not block this coroutine and reports no disk
                        // failure.
                        updated.apply();
                    }
                }
            } catch (Exception e) {
                // Exceptions from editing are printed and swallowed, and the body still returns
                // Unit.
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}

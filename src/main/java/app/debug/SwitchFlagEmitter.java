/*
 * Coroutine body that emits the captured $it into the flow that UserPrefs.startedFlagDelegate
 * gives for delegated property 9. A run either finishes right after the emit or suspends there and
 * is re-entered once with label 1.
 */
package app.debug;

import app.prefs.ConvertedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.activity.debug.ComposableSingletons$RemoteSwitchScreenKt$lambda-1$1$2$1", f = "RemoteSwitchScreen.kt", l = {22}, m = "invokeSuspend")
public final class SwitchFlagEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final boolean $it;

    public SwitchFlagEmitter(boolean it, Continuation<? super SwitchFlagEmitter> completion) {
        super(2, (Continuation) completion);
        $it = it;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SwitchFlagEmitter($it, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SwitchFlagEmitter) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Label 1 is that single re-entry and only returns Unit; any other non-zero label throws
        // IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(androidx.activity.t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gZmk4dhZrIydodwN0HSAhbwRvI3QwbmU=",
                        "UCEoAVyF"));
            }
            a.a_2.e0(result);
        } else {
            a.a_2.e0(result);
            UserPrefs prefs = UserPrefs.instance;
            KProperty<Object> property = UserPrefs.delegatedProperties[9];
            // getValue receives the UserPrefs instance together with the KProperty from entry 9,
            // and the flow is fetched again on every fresh run.
            ConvertedFlow flow = UserPrefs.startedFlagDelegate.getValue(prefs, property);
            Boolean value = this.$it;
            // label moves to 1 before emit, so the value is emitted once even when the emit
            // suspends.
            this.label = 1;
            // The suspended marker is passed back up unchanged, and the value reaches the flow
            // when the emit later completes.
            if (flow.emit(value, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}

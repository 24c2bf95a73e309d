/*
 * A suspend lambda that writes one captured boolean into a UserPrefs setting. It takes the
 * UserPrefs singleton, resolves the ConvertedFlow behind finishedFlagDelegate, and emits the value
 * into it. invoke makes a fresh instance per call through create and runs invokeSuspend. There,
 * label separates the first pass from the resumption after emit suspends.
 */
package app.debug;

import androidx.activity.t_2;
import app.prefs.ConvertedFlow;
import app.util.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.activity.debug.ComposableSingletons$RemoteSwitchScreenKt$lambda-1$1$3$1", f = "RemoteSwitchScreen.kt", l = {30}, m = "invokeSuspend")
public final class RemoteSwitchStep30Emitter extends SuspendLambda implements Function2<Object, Object, Object> {
    // Boolean to store, captured when the lambda is created and copied into each new instance by
    // create.
    public final boolean $value;
    // Resume state: 0 before emit, 1 after it.
    public int label;

    public RemoteSwitchStep30Emitter(boolean z, Continuation<? super RemoteSwitchStep30Emitter> continuation) {
        super(2, (Continuation) continuation);
        this.$value = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoteSwitchStep30Emitter(this.$value, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoteSwitchStep30Emitter) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AppHelpers.throwIfFailed(obj);
            UserPrefs userPrefs = UserPrefs.instance;
            // The KProperty passed with the delegate is entry 10 of UserPrefs.delegatedProperties;
            // each sibling emitter in this package reads its own entry (12, 13, 14, 16, 17 or 20).
            KProperty<Object> property = UserPrefs.delegatedProperties[10];
            ConvertedFlow<Boolean, Boolean, Object> finishedFlag = UserPrefs.finishedFlagDelegate.getValue(userPrefs, property);
            Boolean boxBoolean = this.$value;
            // label becomes 1 before emit, so a resumed call skips the lookup and goes directly to
            // the completion path.
            this.label = 1;
            // If emit suspends, COROUTINE_SUSPENDED is returned upward; otherwise control drops to
            // the final Unit.
            if (finishedFlag.emit(boxBoolean, (Continuation) this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            // Only 0 and 1 are valid states; any other label throws IllegalStateException.
            if (i != 1) {
                throw new IllegalStateException(t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gaGkodltrNydodwN0HSAhbwRvI3QwbmU=", "ekZWOF4R"));
            }
            // On resumption the result delivered to invokeSuspend goes through
            // AppHelpers.throwIfFailed before the lambda completes with Unit.
            AppHelpers.throwIfFailed(obj);
        }
        return Unit.INSTANCE;
    }
}

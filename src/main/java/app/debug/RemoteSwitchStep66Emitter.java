/*
 * A suspend lambda that stores one captured boolean through the ConvertedFlow held by
 * UserPrefs.themePrefDelegate, obtained for the UserPrefs singleton. It then emits the value into
 * that flow. invoke always works on a new copy made by create. invokeSuspend then relies on label
 * to avoid repeating the lookup and emit after a suspension.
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

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.activity.debug.ComposableSingletons$RemoteSwitchScreenKt$lambda-1$1$8$1", f = "RemoteSwitchScreen.kt", l = {66}, m = "invokeSuspend")
public final class RemoteSwitchStep66Emitter extends SuspendLambda implements Function2<Object, Object, Object> {
    // Boolean to emit; the flow is typed Boolean to Boolean whatever the delegate's name suggests.
    public final boolean $value;
    // Resume state: 0 on the first pass, 1 after emit has been started.
    public int label;

    public RemoteSwitchStep66Emitter(boolean z, Continuation<? super RemoteSwitchStep66Emitter> continuation) {
        super(2, (Continuation) continuation);
        this.$value = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoteSwitchStep66Emitter(this.$value, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoteSwitchStep66Emitter) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AppHelpers.throwIfFailed(obj);
            UserPrefs userPrefs = UserPrefs.instance;
            // Entry 17 of UserPrefs.delegatedProperties is passed with themePrefDelegate to
            // getValue.
            KProperty<Object> property = UserPrefs.delegatedProperties[17];
            ConvertedFlow<Boolean, Boolean, Object> themePref = UserPrefs.themePrefDelegate.getValue(userPrefs, property);
            Boolean boxBoolean = this.$value;
            // label becomes 1 ahead of emit, so a resumed call only runs the completion branch.
            this.label = 1;
            // If emit suspends, the COROUTINE_SUSPENDED marker is returned and the caller waits
            // for resumption.
            if (themePref.emit(boxBoolean, (Continuation) this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            // A label other than 0 or 1 is invalid, and the lambda throws IllegalStateException.
            if (i != 1) {
                throw new IllegalStateException(t_2.n("VGEbbBl0GyBGci5zO20dJxdiFWZXciAgVmkbdiFrCicXdx50USAXbxNvPnQnbmU=", "mT7w9t4C"));
            }
            // The resume value is passed to AppHelpers.throwIfFailed before the lambda completes
            // with Unit.
            AppHelpers.throwIfFailed(obj);
        }
        return Unit.INSTANCE;
    }
}

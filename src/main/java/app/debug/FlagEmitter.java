/*
 * Coroutine body that clears the guide-completed flag in GuideStore and then emits the captured
 * boolean into a preference flow taken from UserPrefs. The emit may suspend; label 1 then marks
 * that the work is done, and the resumed run only returns Unit.
 */
package app.debug;

import app.datastore.GuideStore;
import app.prefs.ConvertedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.activity.debug.DebugActivityKt$DebugMainScreen$2$11$1", f = "DebugActivity.kt", l = {246}, m = "invokeSuspend")
public final class FlagEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final boolean $it;

    public FlagEmitter(boolean it, Continuation<? super FlagEmitter> completion) {
        super(2, (Continuation) completion);
        $it = it;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FlagEmitter($it, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FlagEmitter) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Any label other than 0 or 1 throws IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(androidx.activity.t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgF2lXdjdrMCd3dxp0HyA6bwdvRnQtbmU=",
                        "09XU6a53"));
            }
            a.a_2.e0(result);
        } else {
            a.a_2.e0(result);
            // The reset runs only on the first entry, before the emit, so a resumption never
            // clears the flag a second time.
            GuideStore.instance.setGuideCompleted(false);
            UserPrefs prefs = UserPrefs.instance;
            // Entry 6 of the property array is the KProperty passed to the delegate's getValue to
            // obtain the flow.
            KProperty<Object> property = UserPrefs.$$delegatedProperties[6];
            ConvertedFlow flow = UserPrefs.weightUnitPref$delegate.getValue(prefs, property);
            Boolean value = this.$it;
            // label is set before emit, so a suspended emit resumes into the branch that just
            // returns.
            this.label = 1;
            if (flow.emit(value, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}

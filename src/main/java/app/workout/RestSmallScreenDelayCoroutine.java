/*
 * Suspend lambda that pauses 500 ms before setting a Boolean state to true, for a delayed reveal
 * on the smaller rest screen. Each invoke runs a new copy built by create, starting at label 0,
 * and invokeSuspend steps through two states keyed on label.
 */
package app.workout;

import androidx.activity.ActivityHelpers;
import androidx.compose.runtime.MutableState;
import app.util.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.doaction.RestScreenKt$RestSmallScreen$2$2$2$7$1$1", f = "RestScreen.kt", l = {388}, m = "invokeSuspend")
public final class RestSmallScreenDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<Boolean> visibleState;
    // Holds 0 before the delay and 1 when the coroutine is resumed after it; anything else makes
    // invokeSuspend throw.
    public int label;

    public RestSmallScreenDelayCoroutine(MutableState<Boolean> mutableState, Continuation<? super RestSmallScreenDelayCoroutine> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.visibleState = mutableState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RestSmallScreenDelayCoroutine(this.visibleState, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestSmallScreenDelayCoroutine) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AppHelpers.throwIfFailed(obj);
            this.label = 1;
            // Moving label to 1 before calling delay means a later resume skips the delay; when
            // delay suspends, the marker goes back to the caller.
            if (DelayKt.delay(500L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(ActivityHelpers.decodeString("F2FVbBN0KyBGci5zO20dJxdiFWZXciAgVmkbdiFrCidUd1B0WyAnbxNvPnQnbmU=", "J9t93DRM"));
        } else {
            AppHelpers.throwIfFailed(obj);
        }
        // Both paths meet here, whether delay returned at once or the coroutine was resumed, so
        // the state flips once per successful run.
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

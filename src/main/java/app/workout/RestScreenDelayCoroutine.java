/*
 * Suspend lambda that waits 500 ms and then sets a Boolean state to true, giving a delayed reveal.
 * invoke runs a fresh copy made by create, so every launch starts at label 0; invokeSuspend then
 * works as a two-step state machine keyed on label.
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

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.doaction.RestScreenKt$RestNormalScreen$1$2$2$8$1$1", f = "RestScreen.kt", l = {212}, m = "invokeSuspend")
public final class RestScreenDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<Boolean> visibleState;
    // 0 before the delay starts, 1 when resuming after it; any other value reaches the
    // IllegalStateException branch.
    public int label;

    public RestScreenDelayCoroutine(MutableState<Boolean> mutableState, Continuation<? super RestScreenDelayCoroutine> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.visibleState = mutableState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RestScreenDelayCoroutine(this.visibleState, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestScreenDelayCoroutine) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AppHelpers.throwIfFailed(obj);
            this.label = 1;
            // label is set to 1 first so that a resume lands in the right branch; if delay
            // suspends, the marker is handed back and this method runs again later.
            if (DelayKt.delay(500L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(ActivityHelpers.decodeString("LGE2bEd0OSBGci5zO20dJxdiFWZXciAgVmkbdiFrCidvdzN0DyA1bxNvPnQnbmU=", "LvOZgV7W"));
        } else {
            AppHelpers.throwIfFailed(obj);
        }
        // Reached both when delay finished without suspending and after a resume, so the state is
        // set once on each successful run.
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

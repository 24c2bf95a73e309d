/*
 * Coroutine body run for DoActionActivity that may close the activity depending on a
 * ScheduleConfig. Nothing happens unless getMuted is true. With repeat true it calls finish at
 * once. With repeat false it first awaits ActivityAdIdProvider.loadAdIdForActivity and then calls
 * finish. label records whether the load was started, so a resumed run also ends in finish.
 */
package alvinia.weightloss.loseweight.loseweightapp.doaction;

import androidx.activity.t_2;

import app.ads4.ActivityAdIdProvider;

import app.workout.ScheduleConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/* compiled from: DoActionActivity.kt */
@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.doaction.DoActionActivity$initView$1$1$6", f = "DoActionActivity.kt", l = {278}, m = "invokeSuspend")
public final class FinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 means the load has not started; 1 means this call is a resume after the load suspended.
    public int label;
    public final ScheduleConfig state;
    public final DoActionActivity activity;

    public FinishCoroutine(ScheduleConfig scheduleConfig, DoActionActivity doActionActivity, Continuation<? super FinishCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.state = scheduleConfig;
        this.activity = doActionActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FinishCoroutine(this.state, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinishCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Read before branching so both the first run and the resume reach the same activity.
        int i = this.label;
        DoActionActivity doActionActivity = this.activity;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // Cases: muted false returns Unit with the activity still open. Muted true with repeat
            // true finishes without loading. Muted true with repeat false loads first.
            if (this.state.getMuted()) {
                if (!this.state.getRepeat()) {
                    ActivityAdIdProvider activityAdIdProvider = ActivityAdIdProvider.INSTANCE;
                    // Set before the load so that, if it suspends, the resume branch performs the
                    // finish.
                    this.label = 1;
                    if (ActivityAdIdProvider.loadAdIdForActivity(doActionActivity, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Reached when repeat is true, or when the load returned without suspending.
                doActionActivity.finish();
            }
        } else if (i != 1) {
            throw new IllegalStateException(t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgF2kGditrVid3dxp0HyA6bwdvRnQtbmU=", "0hD3S3t2"));
        } else {
            ResultKt.throwOnFailure(obj);
            // Resume after a suspended load: a load failure is rethrown above and skips this
            // finish.
            doActionActivity.finish();
        }
        return Unit.INSTANCE;
    }
}

/*
 * One-shot coroutine body run for DoActionActivity that picks a view-model event from a
 * ScheduleConfig. A volume of 0 dispatches ShowSummary; any other volume dispatches BackClick.
 * Each branch also writes a debug log line. It never suspends, so it has no label and completes in
 * a single invokeSuspend call.
 */
package alvinia.weightloss.loseweight.loseweightapp.doaction;

import androidx.activity.t_2;

import app.log.Logger2;

import app.workout.ScheduleConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/* compiled from: DoActionActivity.kt */
@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.doaction.DoActionActivity$initView$1$1$3", f = "DoActionActivity.kt", l = {}, m = "invokeSuspend")
public final class DoActionStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The config is read once per run. create passes this same object to every new copy.
    public final ScheduleConfig state;
    public final DoActionActivity activity;

    public DoActionStateCoroutine(ScheduleConfig scheduleConfig, DoActionActivity doActionActivity, Continuation<? super DoActionStateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.state = scheduleConfig;
        this.activity = doActionActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DoActionStateCoroutine(this.state, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast. The fresh copy runs once with Unit.
        return ((DoActionStateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in is rethrown before any event is dispatched.
        ResultKt.throwOnFailure(obj);
        DoActionActivity doActionActivity = this.activity;
        // Only exact zero is tested. Example: volume 0 dispatches ShowSummary, while 1 or -1 both
        // dispatch BackClick.
        if (this.state.getVolume() == 0) {
            doActionActivity.getViewModel().dispatch(DoActionEvent2.ShowSummary.INSTANCE);
            Logger2.debug(t_2.n("OmUZdRhlYnQfYz0gOmgHbhRlbA==", "FvvjwiCd"));
        } else {
            doActionActivity.getViewModel().dispatch(DoActionEvent2.BackClick.INSTANCE);
            Logger2.debug(t_2.n("J2EGcxIgLWkWaxNjLGFebiJs", "x1Y4TB5u"));
        }
        return Unit.INSTANCE;
    }
}

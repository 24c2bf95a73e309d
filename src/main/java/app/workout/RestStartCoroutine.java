/*
 * Suspend lambda that logs an event for the current schedule and then starts the rest phase of an
 * ExerciseVm, either directly or through switchAction. With autoStart it calls
 * initRestState(true); without it, switchAction receives a RestStartInnerCoroutine that in turn
 * calls initRestState(false). label records which call was pending: 1 for initRestState, 2 for
 * switchAction.
 */
package app.workout;

import android.app.Application;
import androidx.activity.ActivityHelpers;
import app.workout3.EventHelper;
import app.util.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import alvinia.weightloss.loseweight.loseweightapp.doaction.ExerciseVm;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.doaction.ExerciseVm$onRestStart$1", f = "ExerciseVm.kt", l = {519, 521}, m = "invokeSuspend")
public final class RestStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Chooses the path taken at label 0 and is copied into each fresh instance made by create.
    public final boolean $autoStart;
    public int label;
    public final ExerciseVm viewModel;

    public RestStartCoroutine(ExerciseVm exerciseVm, boolean autoStart, Continuation<? super RestStartCoroutine> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.viewModel = exerciseVm;
        this.$autoStart = autoStart;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RestStartCoroutine(this.viewModel, this.$autoStart, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestStartCoroutine) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AppHelpers.throwIfFailed(obj);
            Application application = this.viewModel.getApplication();
            String eventName = ActivityHelpers.decodeString("OmUZdCpzKm93", "gdgBsXNG");
            // The event key combines the hour, minute and row id of the schedule state; each value
            // comes from a separate getValue call.
            long rowId = this.viewModel.scheduleState.getValue().rowId;
            int hour = this.viewModel.scheduleState.getValue().hour;
            int minute = this.viewModel.scheduleState.getValue().minute;
            ActivityHelpers.logEvent(application, eventName, EventHelper.buildEventKey(hour, minute, rowId));
            if (this.$autoStart) {
                this.label = 1;
                if (this.viewModel.initRestState(true, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } else {
                // The inner lambda captures only the view model and is built with a null
                // continuation; switchAction receives it as its action.
                RestStartInnerCoroutine restEndCoroutine = new RestStartInnerCoroutine(this.viewModel, null);
                this.label = 2;
                if (this.viewModel.switchAction(true, restEndCoroutine, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
        } else if (i != 1) {
            if (i != 2) {
                throw new IllegalStateException(ActivityHelpers.decodeString("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgE2kcdlprPCd3dxp0HyA6bwdvRnQtbmU=", "4r5YY9fo"));
            }
            AppHelpers.throwIfFailed(obj);
        } else {
            AppHelpers.throwIfFailed(obj);
        }
        return Unit.INSTANCE;
    }
}

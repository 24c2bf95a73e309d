/*
 * Suspend lambda with no suspension points that syncs the user data of the application held by
 * AppUtils. invoke runs a fresh instance from create; invokeSuspend finishes in one pass, so it
 * keeps no label and never returns the suspension marker.
 */
package app.workout;

import app.helper.AppUtils;
import app.sync2.UserDataSyncer;
import app.util.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.doaction.ExerciseVm$saveWorkoutToDB$2", f = "ExerciseVm.kt", l = {}, m = "invokeSuspend")
public final class SaveWorkoutToDbCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public SaveWorkoutToDbCoroutine(Continuation<? super SaveWorkoutToDbCoroutine> continuation) {
        super(2, (Continuation<Object>) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveWorkoutToDbCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveWorkoutToDbCoroutine) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppHelpers.throwIfFailed(obj);
        // The call takes no continuation, so this lambda completes as soon as it returns.
        UserDataSyncer.syncUserData(AppUtils.INSTANCE.getApplication());
        return Unit.INSTANCE;
    }
}

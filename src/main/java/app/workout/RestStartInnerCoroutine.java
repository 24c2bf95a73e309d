/*
 * One-argument suspend lambda that calls initRestState(false) on an ExerciseVm; RestStartCoroutine
 * hands it to switchAction on the path where autoStart is false. invoke takes only the
 * continuation, builds a fresh copy through create and runs it from label 0.
 */
package app.workout;

import androidx.activity.ActivityHelpers;
import app.util.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import alvinia.weightloss.loseweight.loseweightapp.doaction.ExerciseVm;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.doaction.ExerciseVm$onRestStart$1$1", f = "ExerciseVm.kt", l = {522}, m = "invokeSuspend")
public final class RestStartInnerCoroutine extends SuspendLambda implements Function1<Object, Object> {
    // 0 before initRestState is called, 1 when resuming after it suspended; other values throw.
    public int label;
    public final ExerciseVm viewModel;

    public RestStartInnerCoroutine(ExerciseVm exerciseVm, Continuation<? super RestStartInnerCoroutine> continuation) {
        super(1, (Continuation<Object>) continuation);
        this.viewModel = exerciseVm;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RestStartInnerCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RestStartInnerCoroutine) (Object) create((Continuation<?>) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AppHelpers.throwIfFailed(obj);
            // Set before the call so that, if initRestState suspends and later resumes this
            // lambda, control enters the label 1 branch.
            this.label = 1;
            if (this.viewModel.initRestState(false, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(ActivityHelpers.decodeString("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gf2kHdjprPydodwN0HSAhbwRvI3QwbmU=", "QhOsXiUZ"));
            }
            AppHelpers.throwIfFailed(obj);
        }
        // Returned directly when initRestState completed without suspending, or after the resume
        // check otherwise.
        return Unit.INSTANCE;
    }
}

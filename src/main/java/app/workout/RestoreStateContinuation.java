/*
 * Carries the state of ExerciseVm.restoreState across its suspensions: on resume it stores the
 * result, flags the label and calls restoreState again with itself so that method can continue.
 */
package app.workout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import alvinia.weightloss.loseweight.loseweightapp.doaction.ExerciseVm;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.doaction.ExerciseVm", f = "ExerciseVm.kt", l = {905, 907}, m = "restoreState")
public final class RestoreStateContinuation extends ContinuationImpl {
    public final ExerciseVm owner;
    public ExerciseVm viewModel;
    public Object result;
    public int label;

    public RestoreStateContinuation(ExerciseVm exerciseVm, Continuation<? super RestoreStateContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.owner = exerciseVm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return ExerciseVm.restoreState(this.owner, this);
    }
}

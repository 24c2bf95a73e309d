package app.workout;

import java.util.Timer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the callback, timer, result and label of ActionInterval.runTimerLoop while that method is
 * suspended.
 */
@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.doaction.ActionInterval", f = "ActionInterval.kt", l = {171}, m = "interval")
public final class IntervalContinuation extends ContinuationImpl {
    public Function1 callback;
    public Timer timer;
    public Object result;
    public int label;

    public final ActionInterval actionInterval;

    public IntervalContinuation(ActionInterval actionInterval, Continuation<? super IntervalContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.actionInterval = actionInterval;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so that runTimerLoop can read the value it was resumed with.
        this.result = obj;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters runTimerLoop with this continuation. The method resumes from label and the saved
        // fields.
        return this.actionInterval.runTimerLoop(0, 0L, 0L, null, this);
    }
}

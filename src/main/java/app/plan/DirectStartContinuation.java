/*
 * Saved state for MainPlanFragment's suspending directlyStartDoAction routine. The fields hold
 * that routine's locals between suspension points, and resuming hands this object back to the
 * routine.
 */
package app.plan;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import sq.RangeConfig;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.fragment.MainPlanFragment", f = "MainPlanFragment.kt", l = {255, 263}, m = "directlyStartDoAction")
public final class DirectStartContinuation extends ContinuationImpl {
    public Object lastResult;
    public final MainPlanFragment owner;
    public int index;
    public boolean resumed;
    public long startMillis;
    public int stateBits;
    public MainPlanFragment fragment;
    public RangeConfig rangeConfig;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.lastResult = $result;
        // flag that this continuation is being resumed
        this.stateBits |= Integer.MIN_VALUE;
        // Re-enters the routine with this continuation, which now carries the stored result. The
        // routine's return value, which may be the suspended marker, goes straight back to the
        // caller.
        return MainPlanFragment.directlyStartDoAction(this.owner, 0L, 0, false, this);
    }

    public DirectStartContinuation(MainPlanFragment mainPlanFragment, Continuation continuation) {
        super(continuation);
        this.owner = mainPlanFragment;
    }
}

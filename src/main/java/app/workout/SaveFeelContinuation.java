/*
 * Carries the state of DoActionActivity.saveFeel between its suspension points; invokeSuspend
 * records the resume value, flags the label and calls saveFeel again with this continuation.
 */
package app.workout;

import app.prefs.ConvertedFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import alvinia.weightloss.loseweight.loseweightapp.doaction.DoActionActivity;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.doaction.DoActionActivity", f = "DoActionActivity.kt", l = {343, 347, 347, 350, 354, 359, 359, 362, 366, 368}, m = "saveFeel")
public final class SaveFeelContinuation extends ContinuationImpl {
    public final DoActionActivity activity;
    // feelRecord, feelSelection and step are not written here; they hold values kept across
    // suspensions for saveFeel.
    public FeelRating feelRecord;
    public ConvertedFlow feelSelection;
    public int step;
    public Object result;
    public int label;

    public SaveFeelContinuation(DoActionActivity doActionActivity, Continuation<? super SaveFeelContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.activity = doActionActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passes null as the second argument; the re-entered call continues from label and the
        // saved fields.
        return DoActionActivity.saveFeel(this.activity, null, this);
    }
}

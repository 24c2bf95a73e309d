/*
 * Holds the paused state of MusicDatabaseHelper.getAllRecords as a coroutine frame: the helper,
 * the last resume value and a label. When resumed, it calls getAllRecords again with itself as the
 * continuation.
 */
package app.db2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.music.database.MusicDatabaseHelper", f = "MusicDatabaseHelper.kt", l = {139}, m = "getAllErrorData")
public final class GetAllErrorDataContinuation extends ContinuationImpl {

    public final MusicDatabaseHelper helper;
    public Object result;
    public int label;

    public GetAllErrorDataContinuation(MusicDatabaseHelper helper,
                                    Continuation<? super GetAllErrorDataContinuation> continuation) {
        super((Continuation) continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit so that this re-entry can be told apart from a fresh call that was
        // merely handed this frame by an outer caller.
        this.label |= Integer.MIN_VALUE;
        return this.helper.getAllRecords(this);
    }
}

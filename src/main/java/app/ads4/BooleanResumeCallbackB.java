/*
 * Resumes a waiting Boolean continuation with the value given to d. A true value also resets the
 * shared HomeSwitchAdHelper.switchCount to 0. The constructor accepts any CancellableContinuation,
 * not only the Impl type.
 */
package app.ads4;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class BooleanResumeCallbackB extends androidx.datastore.preferences.protobuf.o_2 {
    public final CancellableContinuation<Boolean> continuation;

    public BooleanResumeCallbackB(CancellableContinuation<Boolean> cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override // androidx.datastore.preferences.protobuf.o_2
    public final void d(boolean z) {
        // The counter is reset before and regardless of the isActive check on the continuation.
        if (z) {
            HomeSwitchAdHelper.switchCount = 0;
        }
        CancellableContinuation<Boolean> cont = this.continuation;
        if (cont.isActive()) {
            cont.resumeWith(Boolean.valueOf(z));
        }
    }
}

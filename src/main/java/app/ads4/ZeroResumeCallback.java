/*
 * Resumes an Integer continuation with 0 when a is called, doing nothing if it was already resumed
 * or cancelled; a is its only o_2 override.
 */
package app.ads4;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ZeroResumeCallback extends androidx.datastore.preferences.protobuf.o_2 {
    public final CancellableContinuation<Integer> continuation;

    public ZeroResumeCallback(CancellableContinuationImpl cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override // androidx.datastore.preferences.protobuf.o_2
    public final void a() {
        CancellableContinuation<Integer> cont = this.continuation;
        if (cont.isActive()) {
            cont.resumeWith(0);
        }
    }
}

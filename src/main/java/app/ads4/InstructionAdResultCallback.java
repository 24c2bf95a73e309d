/*
 * Resumes an Integer continuation with -1 from b and with 1 from c, each only while the
 * continuation is still active. InstructionAdCallback registers it on ActivityAdIdProvider for its
 * own continuation, so these values can follow that callback's outcome.
 */
package app.ads4;

import android.content.Context;

import kotlinx.coroutines.CancellableContinuation;

public final class InstructionAdResultCallback extends androidx.datastore.preferences.protobuf.o_2 {
    public final CancellableContinuation<Integer> continuation;

    public InstructionAdResultCallback(CancellableContinuation<? super Integer> cancellableContinuation) {
        // The unchecked cast narrows the wildcard so resumeWith can take an Integer; nothing
        // checks it at runtime.
        this.continuation = (CancellableContinuation<Integer>) cancellableContinuation;
    }

    @Override // androidx.datastore.preferences.protobuf.o_2
    public final void b(String str) {
        CancellableContinuation<Integer> cont = this.continuation;
        if (cont.isActive()) {
            cont.resumeWith(-1);
        }
    }

    @Override // androidx.datastore.preferences.protobuf.o_2
    public final void c(Context context) {
        CancellableContinuation<Integer> cont = this.continuation;
        if (cont.isActive()) {
            cont.resumeWith(1);
        }
    }
}

/*
 * Turns an o_2 listener tied to FifthAdProvider into a Boolean result for a suspended caller. b
 * resumes with false. c clears the provider's ad view by passing null and then resumes with true.
 * e sends a tracking event built from two t_2.n results. Unlike the other Boolean callbacks here,
 * it never changes switchCount.
 */
package app.ads4;

import android.content.Context;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import tracking.EventTracker;

public final class BooleanResumeCallbackD extends androidx.datastore.preferences.protobuf.o_2 {
    public final CancellableContinuation<Boolean> continuation;

    public BooleanResumeCallbackD(CancellableContinuationImpl cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override // androidx.datastore.preferences.protobuf.o_2
    public final void b(String str) {
        CancellableContinuation<Boolean> cont = this.continuation;
        if (cont.isActive()) {
            cont.resumeWith(Boolean.FALSE);
        }
    }

    @Override // androidx.datastore.preferences.protobuf.o_2
    public final void c(Context context) {
        // The view is cleared even if the continuation was already resumed or cancelled.
        FifthAdProvider.instance.setAdView(null);
        CancellableContinuation<Boolean> cont = this.continuation;
        if (cont.isActive()) {
            cont.resumeWith(Boolean.TRUE);
        }
    }

    @Override // androidx.datastore.preferences.protobuf.o_2
    public final void e(Context context) {
        EventTracker.getInstance().track(androidx.activity.t_2.n("Cl89bwdrLXV0", "CODbZrhi") + androidx.activity.t_2.n("aGwFYWQ=", "fcG32dXs"));
    }
}

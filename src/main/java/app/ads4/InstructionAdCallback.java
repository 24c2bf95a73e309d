/*
 * Resolves an Integer continuation from an o_2 listener created for the plan instruction screen. c
 * resumes with 0. b falls back to ActivityAdIdProvider: it registers an
 * InstructionAdResultCallback for the same continuation on that provider, then resumes with 1 if
 * the provider is already loaded. Otherwise it asks the provider to preload for the stored
 * activity and leaves the continuation unresumed here.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import ads.InterstitialAdManager;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionActivity;

public final class InstructionAdCallback extends androidx.datastore.preferences.protobuf.o_2 {
    public final Activity activity;
    public final CancellableContinuation<Integer> continuation;

    public InstructionAdCallback(CancellableContinuationImpl cancellableContinuation, PlanInstructionActivity planInstructionActivity) {
        this.continuation = cancellableContinuation;
        this.activity = planInstructionActivity;
    }

    @Override // androidx.datastore.preferences.protobuf.o_2
    public final void b(String str) {
        InterstitialAdManager interstitialAdManager = ActivityAdIdProvider.INSTANCE;
        CancellableContinuation<Integer> cont;
        // The new callback is registered before the isLoaded check, so it is in place on both
        // branches.
        ActivityAdIdProvider.INSTANCE.setPendingCallback(new InstructionAdResultCallback(cont = this.continuation));
        if (interstitialAdManager.isLoaded()) {
            if (cont.isActive()) {
                cont.resumeWith(1);
            }
        } else {
            interstitialAdManager.preload(this.activity);
        }
    }

    @Override // androidx.datastore.preferences.protobuf.o_2
    public final void c(Context context) {
        CancellableContinuation<Integer> cont = this.continuation;
        if (cont.isActive()) {
            cont.resumeWith(0);
        }
    }
}

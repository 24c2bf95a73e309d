/*
 * Bridges an o_2 listener to a caller suspended on a Boolean. b resumes the caller with false. c
 * first shows an ad from the provider chosen by AdUnitProvider.pick() into the stored container,
 * then resumes with true. e only sends a tracking event. Each resume is guarded by isActive, so a
 * later callback after the first resume, or after cancellation, resumes nothing.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import app.log.Logger2;
import tracking.EventTracker;
import alvinia.weightloss.loseweight.loseweightapp.activity.MainActivity;

public final class AdShowCallback extends androidx.datastore.preferences.protobuf.o_2 {
    public final Activity activity;
    public final ViewGroup container;
    public final CancellableContinuation<Boolean> continuation;

    /**
     * Takes a MainActivity and a FrameLayout but stores them under their wider types; only c uses
     * them.
     */
    public AdShowCallback(MainActivity mainActivity, FrameLayout frameLayout, CancellableContinuationImpl cancellableContinuation) {
        this.activity = mainActivity;
        this.container = frameLayout;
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
        AdUnitProvider helper = AdUnitProvider.InstanceHolder.INSTANCE.pick();
        Activity activity = this.activity;
        ViewGroup viewGroup = this.container;
        // The ad is shown even when the continuation is no longer active, because only the resume
        // below is guarded.
        helper.showAd(activity, viewGroup);
        CancellableContinuation<Boolean> cont = this.continuation;
        if (cont.isActive()) {
            Logger2.info(androidx.activity.t_2.n("Vm4tZCJvBWQEZGthIGRYU19vByBKZTZ1HGU=", "HU9lndCM"));
            cont.resumeWith(Boolean.TRUE);
        }
    }

    @Override // androidx.datastore.preferences.protobuf.o_2
    public final void e(Context context) {
        // The event name is the two t_2.n results joined in this order.
        EventTracker.getInstance().track(androidx.activity.t_2.n("FV87bxpl", "yez1aCeR") + androidx.activity.t_2.n("d2wcYWQ=", "sHnS2MaS"));
    }
}

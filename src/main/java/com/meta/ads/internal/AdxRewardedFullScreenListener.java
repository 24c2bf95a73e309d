/*
 * Each full-screen event of the shown rewarded ad becomes one or two calls on the adapter's
 * MediationRewardedAdCallback. The callback is looked up again at every event rather than held.
 * When the lookup returns null, that event is dropped.
 */
package com.meta.ads.internal;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

/**
 * Attached in onAdLoaded. It reaches the adapter through loadCallback.owner, and its callback through the
 * static getter, and passes the full-screen events of the rewarded ad on to it.
 */
public final class AdxRewardedFullScreenListener extends FullScreenContentCallback {

    public final BaseCEAdxRewarded.AdxRewardedAdLoadCallback loadCallback;

    public AdxRewardedFullScreenListener(BaseCEAdxRewarded.AdxRewardedAdLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }

    /**
     * This is read on every call and never cached, so each event goes to whatever callback the
     * adapter holds at that moment.
     */
    private MediationRewardedAdCallback callback() {
        return BaseCEAdxRewarded.getMediationRewardedAdCallback(loadCallback.owner);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (callback() != null) {
            callback().reportAdClicked();
        }
    }

    /**
     * A dismissal reports onVideoComplete before onAdClosed, so the completion always reaches the
     * callback ahead of the close.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        if (callback() != null) {
            callback().onVideoComplete();
            callback().onAdClosed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        if (callback() != null) {
            callback().onAdFailedToShow(adError);
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        if (callback() != null) {
            callback().reportAdImpression();
        }
    }

    /**
     * Showing reports onAdOpened and then onVideoStart, the opening counterpart of the dismissal
     * pair.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        if (callback() != null) {
            callback().onAdOpened();
            callback().onVideoStart();
        }
    }
}

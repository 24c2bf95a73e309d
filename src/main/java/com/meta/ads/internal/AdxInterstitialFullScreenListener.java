/*
 * Relays the full-screen events of a loaded Ad Manager interstitial to the mediation callback held
 * by the BaseCEAdxInterstitial that loaded it. An instance is created in
 * AdxInterstitialAdLoadCallback.onAdLoaded right after the owner's mediation callback is stored.
 * Each handler reaches the owner through the load callback and looks the mediation callback up
 * when the event fires. Every handler calls the superclass method, logs the owner's tag followed
 * by ":" and the event name, and then makes one matching call only if the mediation callback is
 * non-null; otherwise the event is only logged.
 */
package com.meta.ads.internal;

import android.content.Context;

import b9.DimensionUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdxInterstitialFullScreenListener extends FullScreenContentCallback {

    /**
     * The load callback that created this listener; its owner field supplies the tag and the
     * mediation callback that every handler uses.
     */
    public final BaseCEAdxInterstitial.AdxInterstitialAdLoadCallback loadCallback;

    public AdxInterstitialFullScreenListener(BaseCEAdxInterstitial.AdxInterstitialAdLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Context context = loadCallback.capturedContext;
        BaseCEAdxInterstitial interstitial = loadCallback.owner;
        DimensionUtil.getInstance().logMessage(interstitial.getTag() + ":onAdClicked");
        // The callback is read through the static accessor because the field is private to
        // BaseCEAdxInterstitial. It is fetched again for the call itself, and it stays null until
        // onSuccess has returned one.
        if (BaseCEAdxInterstitial.getMediationInterstitialAdCallback(interstitial) != null) {
            BaseCEAdxInterstitial.getMediationInterstitialAdCallback(interstitial).reportAdClicked();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        Context context = loadCallback.capturedContext;
        BaseCEAdxInterstitial interstitial = loadCallback.owner;
        DimensionUtil.getInstance().logMessage(interstitial.getTag() + ":onAdDismissedFullScreenContent");
        if (BaseCEAdxInterstitial.getMediationInterstitialAdCallback(interstitial) != null) {
            // A dismissal of the full-screen content is reported to mediation as a close.
            BaseCEAdxInterstitial.getMediationInterstitialAdCallback(interstitial).onAdClosed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        Context context = loadCallback.capturedContext;
        BaseCEAdxInterstitial interstitial = loadCallback.owner;
        DimensionUtil.getInstance().logMessage(interstitial.getTag() + ":onAdFailedToShowFullScreenContent");
        if (BaseCEAdxInterstitial.getMediationInterstitialAdCallback(interstitial) != null) {
            // The SDK's AdError is passed on unchanged, so mediation sees the SDK's own
            // show-failure details rather than a tagged copy.
            BaseCEAdxInterstitial.getMediationInterstitialAdCallback(interstitial).onAdFailedToShow(adError);
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Context context = loadCallback.capturedContext;
        BaseCEAdxInterstitial interstitial = loadCallback.owner;
        DimensionUtil.getInstance().logMessage(interstitial.getTag() + ":onAdImpression");
        if (BaseCEAdxInterstitial.getMediationInterstitialAdCallback(interstitial) != null) {
            // Impressions are only reported here and are not counted or filtered on the way.
            BaseCEAdxInterstitial.getMediationInterstitialAdCallback(interstitial).reportAdImpression();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Context context = loadCallback.capturedContext;
        BaseCEAdxInterstitial interstitial = loadCallback.owner;
        DimensionUtil.getInstance().logMessage(interstitial.getTag() + ":onAdShowedFullScreenContent");
        if (BaseCEAdxInterstitial.getMediationInterstitialAdCallback(interstitial) != null) {
            // The full-screen content appearing is reported to mediation as the ad opening.
            BaseCEAdxInterstitial.getMediationInterstitialAdCallback(interstitial).onAdOpened();
        }
    }
}

/*
 * Forwards the full-screen events of an interstitial to the listener exposed by the owner in a
 * BaseCEAdInterstitial.Holder. Each handler calls the superclass method and logs the owner's tag
 * followed by ":" and the event name. It then makes one matching call only if the owner's
 * interstitial listener accessor returns non-null, and fetches that listener again for the call.
 * The event mapping matches AdxInterstitialFullScreenListener, but the owner is reached through
 * the holder instead of a load callback.
 */
package com.meta.ads.internal;

import android.content.Context;

import b9.DimensionUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialFullScreenListener extends FullScreenContentCallback {

    /**
     * The holder supplies the owner, whose tag and listener every handler uses, along with a
     * captured context.
     */
    public final BaseCEAdInterstitial.Holder holder;

    public InterstitialFullScreenListener(BaseCEAdInterstitial.Holder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Context context = holder.capturedContext;
        DimensionUtil.getInstance().logMessage(holder.owner.getTag() + ":onAdClicked");
        // The listener is looked up on each event, so one set after this object was created is
        // still reached. When the lookup returns null, the event is only logged.
        if (holder.owner.getMoPubInterstitialAdListener() != null) {
            holder.owner.getMoPubInterstitialAdListener().reportAdClicked();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        Context context = holder.capturedContext;
        DimensionUtil.getInstance().logMessage(holder.owner.getTag() + ":onAdDismissedFullScreenContent");
        if (holder.owner.getMoPubInterstitialAdListener() != null) {
            // A dismissal of the full-screen content is reported as a close.
            holder.owner.getMoPubInterstitialAdListener().onAdClosed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        Context context = holder.capturedContext;
        DimensionUtil.getInstance().logMessage(holder.owner.getTag() + ":onAdFailedToShowFullScreenContent");
        if (holder.owner.getMoPubInterstitialAdListener() != null) {
            // The SDK's AdError is passed on unchanged, with no tag added.
            holder.owner.getMoPubInterstitialAdListener().onAdFailedToShow(adError);
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Context context = holder.capturedContext;
        DimensionUtil.getInstance().logMessage(holder.owner.getTag() + ":onAdImpression");
        if (holder.owner.getMoPubInterstitialAdListener() != null) {
            holder.owner.getMoPubInterstitialAdListener().reportAdImpression();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Context context = holder.capturedContext;
        DimensionUtil.getInstance().logMessage(holder.owner.getTag() + ":onAdShowedFullScreenContent");
        if (holder.owner.getMoPubInterstitialAdListener() != null) {
            // The full-screen content appearing is reported as the ad opening.
            holder.owner.getMoPubInterstitialAdListener().onAdOpened();
        }
    }
}

/*
 * Forwards the full-screen events of a rewarded ad to the rewarded listener exposed by the owner
 * in a BaseCEAdRewarded.Holder. Each handler calls the superclass method and logs the owner's tag
 * followed by ":" and the event name. It forwards only when the owner's listener is non-null.
 * Unlike the interstitial listeners, showing and dismissal each produce two calls. The receiver
 * sees opened followed by video start, and video complete followed by closed.
 */
package com.meta.ads.internal;

import android.content.Context;

import b9.DimensionUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedFullScreenListener extends FullScreenContentCallback {

    /**
     * The holder supplies the owner, whose tag and rewarded listener every handler uses, along
     * with a captured context.
     */
    public final BaseCEAdRewarded.Holder holder;

    public RewardedFullScreenListener(BaseCEAdRewarded.Holder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Context context = holder.capturedContext;
        DimensionUtil.getInstance().logMessage(holder.owner.getTag() + ":onAdClicked");
        // The listener is looked up on every event. When it is absent, the click is only logged.
        if (holder.owner.getMoPubRewardedVideoListener() != null) {
            holder.owner.getMoPubRewardedVideoListener().reportAdClicked();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        Context context = holder.capturedContext;
        DimensionUtil.getInstance().logMessage(holder.owner.getTag() + ":onAdDismissedFullScreenContent");
        if (holder.owner.getMoPubRewardedVideoListener() != null) {
            // A dismissal first reports the video as complete and then reports the close. Nothing
            // here checks how far playback got.
            holder.owner.getMoPubRewardedVideoListener().onVideoComplete();
            holder.owner.getMoPubRewardedVideoListener().onAdClosed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        Context context = holder.capturedContext;
        DimensionUtil.getInstance().logMessage(holder.owner.getTag() + ":onAdFailedToShowFullScreenContent");
        if (holder.owner.getMoPubRewardedVideoListener() != null) {
            // The SDK's AdError is passed on unchanged, with no tag added.
            holder.owner.getMoPubRewardedVideoListener().onAdFailedToShow(adError);
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Context context = holder.capturedContext;
        DimensionUtil.getInstance().logMessage(holder.owner.getTag() + ":onAdImpression");
        if (holder.owner.getMoPubRewardedVideoListener() != null) {
            holder.owner.getMoPubRewardedVideoListener().reportAdImpression();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Context context = holder.capturedContext;
        DimensionUtil.getInstance().logMessage(holder.owner.getTag() + ":onAdShowedFullScreenContent");
        if (holder.owner.getMoPubRewardedVideoListener() != null) {
            holder.owner.getMoPubRewardedVideoListener().onAdOpened();
            // Video start is reported immediately after opened, on the same event.
            holder.owner.getMoPubRewardedVideoListener().onVideoStart();
        }
    }
}

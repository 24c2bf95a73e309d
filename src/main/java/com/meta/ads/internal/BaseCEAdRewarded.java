package com.meta.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

/**
 * Base of a rewarded adapter whose full-screen events RewardedFullScreenListener passes on to the listener
 * that the adapter holds.
 */
public abstract class BaseCEAdRewarded extends BaseCEAdapter {

    public abstract MediationRewardedAdCallback getMoPubRewardedVideoListener();

    /** What the full-screen listener reaches: the adapter and the context of the load. */
    public static class Holder {
        public final BaseCEAdRewarded owner;
        public final Context capturedContext;

        public Holder(BaseCEAdRewarded owner, Context capturedContext) {
            this.owner = owner;
            this.capturedContext = capturedContext;
        }
    }
}

package com.meta.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

/**
 * Base of an interstitial adapter whose full-screen events InterstitialFullScreenListener passes on to the
 * listener that the adapter holds.
 */
public abstract class BaseCEAdInterstitial extends BaseCEAdapter {

    public abstract MediationInterstitialAdCallback getMoPubInterstitialAdListener();

    /** What the full-screen listener reaches: the adapter and the context of the load. */
    public static class Holder {
        public final BaseCEAdInterstitial owner;
        public final Context capturedContext;

        public Holder(BaseCEAdInterstitial owner, Context capturedContext) {
            this.owner = owner;
            this.capturedContext = capturedContext;
        }
    }
}

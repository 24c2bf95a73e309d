/*
 * Every mediation adapter gets default load methods that answer at once with a failure, so a
 * subclass overrides only the formats it actually loads. The runtime class's simple name tags the
 * error message and serves as its domain.
 */
package com.meta.ads.internal;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

/**
 * Base of the mediation adapters. It names the adapter in logs and errors, and an ad format that an adapter
 * doesn't load is answered with a failure.
 */
public abstract class BaseCEAdapter {

    /**
     * getClass() is the runtime subclass, so each concrete adapter reports its own class name, not
     * this base's.
     */
    public String getTag() {
        return getClass().getSimpleName();
    }

    /**
     * The error has code 7, the tag as domain and no cause. For example, format "native" in a
     * subclass named X gives the message "X: native ads are not supported".
     */
    private AdError unsupported(String format) {
        return new AdError(7, getTag() + ": " + format + " ads are not supported", getTag(), null);
    }

    /**
     * The configuration is ignored, and onFailure runs synchronously before this method returns.
     */
    public void loadNativeAd(MediationNativeAdConfiguration adConfiguration,
                             MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        callback.onFailure(unsupported("native"));
    }

    public void loadInterstitialAd(MediationInterstitialAdConfiguration adConfiguration,
                                   MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        callback.onFailure(unsupported("interstitial"));
    }

    public void loadRewardedAd(MediationRewardedAdConfiguration adConfiguration,
                               MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        callback.onFailure(unsupported("rewarded"));
    }
}

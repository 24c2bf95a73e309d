/*
 * Loads an Ad Manager interstitial for a placement string taken from the server parameters, shows
 * it in an Activity, and connects both steps to the mediation framework. loadInterstitialAd starts
 * the load with an inner AdxInterstitialAdLoadCallback. On success, that callback stores the ad
 * and the mediation callback returned by onSuccess in the owner, then attaches an
 * AdxInterstitialFullScreenListener to forward later events. showAd reads those two fields, so it
 * can display only after a successful load. Before that, its failures reach mediation only if a
 * mediation callback exists. Subclasses supply getTag, which prefixes every log line and error
 * message.
 */
package com.meta.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import b9.DimensionUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

public abstract class BaseCEAdxInterstitial extends BaseCEAdapter implements MediationInterstitialAd {
    /**
     * Set only in onAdLoaded. While it is null, showAd reports error code 9 instead of showing.
     */
    private AdManagerInterstitialAd interstitialAd;
    /**
     * The value onSuccess returns; the full-screen listener reads it through the static accessor.
     * While it is null, show failures and full-screen events are logged but not reported.
     */
    private MediationInterstitialAdCallback mediationInterstitialAdCallback;

    @Override
    public void loadInterstitialAd(MediationInterstitialAdConfiguration adConfiguration,
                                   MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        Context context = adConfiguration.c;

        try {
            // The placement comes from the "parameter" key. An empty or null value fails at once
            // with code 1, and no load is started.
            String placement = adConfiguration.b.getString("parameter");
            if (TextUtils.isEmpty(placement)) {
                AdError error_param = new AdError(1, getTag() + ": Invalid serverParameter", getTag(), null);
                callback.onFailure(error_param);
            } else {
                DimensionUtil.getInstance().logMessage(getTag() + ":load " + placement);
                // A builder with nothing set gives a request with default settings.
                AdManagerAdRequest request = new AdManagerAdRequest(new AdManagerAdRequest.Builder());

                AdxInterstitialAdLoadCallback adxInterstitialAdLoadCallback = new AdxInterstitialAdLoadCallback(context, callback);
                // The outcome arrives later on the load callback; this method returns before
                // onSuccess or onFailure is called.
                AdManagerInterstitialAd.load(context, placement, request, adxInterstitialAdLoadCallback);
            }

        } catch (Throwable e) {
            // Any throwable raised while reading parameters or starting the load becomes a code-1
            // failure carrying the exception message, so it does not propagate to the caller.
            DimensionUtil.getInstance().logMessage(getTag() + ":load error:" + e.getMessage());
            AdError error = new AdError(1, getTag() + ":load error:" + e.getMessage(), getTag(), null);
            callback.onFailure(error);
        }
    }

    @Override
    public void showAd(Context context) {
        DimensionUtil.getInstance().logMessage(getTag() + ":showAd");
        // Showing needs an Activity, so any other context is rejected with code 0. If no mediation
        // callback is set yet, the call just returns with nothing reported.
        if (!(context instanceof Activity)) {
            if (mediationInterstitialAdCallback != null) {
                AdError error = new AdError(0, getTag() + ": context is not activity", getTag(), null);
                mediationInterstitialAdCallback.onAdFailedToShow(error);
            }
            return;
        }
        if (interstitialAd != null) {
            // Events after this call arrive on the AdxInterstitialFullScreenListener attached at
            // load time.
            interstitialAd.show((Activity) context);
        } else {
            if (mediationInterstitialAdCallback != null) {
                AdError error = new AdError(9, getTag() + ": interstitialAd = null", getTag(), null);
                mediationInterstitialAdCallback.onAdFailedToShow(error);
            }
        }
    }

    // Gives the full-screen content listener access to the mediation callback.
    public static MediationInterstitialAdCallback getMediationInterstitialAdCallback(BaseCEAdxInterstitial interstitial) {
        return interstitial.mediationInterstitialAdCallback;
    }

    /**
     * A per-load callback bound to the enclosing adapter. It keeps the context and the mediation
     * load callback so that the full-screen listener can reach the owner later through it.
     */
    class AdxInterstitialAdLoadCallback extends AdManagerInterstitialAdLoadCallback {
        MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback;
        final Context capturedContext;
        final BaseCEAdxInterstitial owner;

        AdxInterstitialAdLoadCallback(Context capturedContext,
                                      MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
            this.callback = callback;
            this.capturedContext = capturedContext;
            this.owner = BaseCEAdxInterstitial.this;
        }

        @Override
        public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
            super.onAdLoaded(interstitialAd);
            DimensionUtil.getInstance().logMessage(owner.getTag() + ":onAdLoaded");

            // The ad is stored before onSuccess is called, so the ad is already in place when
            // mediation sees the load succeed.
            owner.interstitialAd = interstitialAd;
            owner.mediationInterstitialAdCallback = callback.onSuccess(owner);
            // The listener is attached only after the mediation callback has been stored, so its
            // lookups can find that callback.
            interstitialAd.setFullScreenContentCallback(new AdxInterstitialFullScreenListener(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            DimensionUtil.getInstance().logMessage(owner.getTag() + ":onAdFailedToLoad");
            // Builds a new AdError from the load error's a value and its b value. The b value is
            // prefixed by the tag and a colon, and the tag is also passed as the domain.
            AdError error = new AdError(loadAdError.a, owner.getTag() + ":" + loadAdError.b, owner.getTag(), null);
            callback.onFailure(error);
        }
    }
}

/*
 * Loads a native ad through an AdLoader for a placement string taken from the server parameters
 * and reports the outcome to the mediation load callback. Two anonymous listeners share the
 * adapter's mediationNativeAdCallback field. The native-ad listener wraps the delivered ad in a
 * NativeAdWrapper and stores the callback that onSuccess returns. The AdListener forwards clicks,
 * closes, impressions and opens to that stored callback once it is set. Load failures go straight
 * to the load callback, either from the AdListener or, when setup throws, from the catch block.
 * Subclasses provide getTag for log lines and error text.
 */
package com.meta.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import b9.DimensionUtil;

import com.google.android.gms.internal.ads.zzbfc;
import com.google.android.gms.internal.ads.zzbsd;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;

import mc.l2_2;
import mc.m2_2;

import ni.NativeAdWrapper;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native adapter. It keeps no ad object, only the mediation callback returned once a native ad
 * arrives. Until then, every listener event except a load failure is only logged.
 */
public abstract class BaseCEAdxNative extends BaseCEAdapter {

    /**
     * Written by the native-ad listener and read by the AdListener handlers, which skip forwarding
     * while it is still null.
     */
    private MediationNativeAdCallback mediationNativeAdCallback;

    @Override
    public void loadNativeAd(MediationNativeAdConfiguration adConfiguration,
                             MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        Context context = adConfiguration.c;

        try {
            // The placement comes from the "parameter" key. An empty or null value fails at once
            // with code 1, and no loader is built.
            String placement = adConfiguration.b.getString("parameter");
            if (TextUtils.isEmpty(placement)) {
                AdError error_param = new AdError(1, getTag() + ": Invalid serverParameter", getTag(), null);
                callback.onFailure(error_param);
            } else {
                DimensionUtil.getInstance().logMessage(getTag() + ":load " + placement);

                // Both listeners are anonymous inner classes, so they use getTag and the adapter's
                // field from the enclosing instance, and callback from this method.
                AdLoader adLoader = new AdLoader.Builder(context.getApplicationContext(), placement)
                        .withNativeAdOptions(zzbfc.zza(adConfiguration.f))
                        .withAdListener(new AdListener() {

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                DimensionUtil.getInstance().logMessage(getTag() + ":onAdClicked");
                                // A click that arrives before onNativeAdLoaded has stored the
                                // callback is only logged.
                                if (mediationNativeAdCallback != null) {
                                    mediationNativeAdCallback.reportAdClicked();
                                }
                            }

                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                DimensionUtil.getInstance().logMessage(getTag() + ":onAdClosed");
                                if (mediationNativeAdCallback != null) {
                                    mediationNativeAdCallback.onAdClosed();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                DimensionUtil.getInstance().logMessage(getTag() + ":onAdFailedToLoad");
                                // The SDK's LoadAdError is handed to onFailure as it is, without
                                // the tag prefix that the catch block adds to its own errors.
                                callback.onFailure(loadAdError);
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                                DimensionUtil.getInstance().logMessage(getTag() + ":onAdImpression");
                                if (mediationNativeAdCallback != null) {
                                    mediationNativeAdCallback.reportAdImpression();
                                }
                            }

                            @Override
                            public void onAdLoaded() {
                                // This event is only logged; success is reported from
                                // onNativeAdLoaded, which is the handler that supplies the ad
                                // object.
                                super.onAdLoaded();
                                DimensionUtil.getInstance().logMessage(getTag() + ":onAdLoaded");
                            }

                            @Override
                            public void onAdOpened() {
                                super.onAdOpened();
                                DimensionUtil.getInstance().logMessage(getTag() + ":onAdOpened");
                                if (mediationNativeAdCallback != null) {
                                    // An open is reported to mediation as two calls, opened and
                                    // then left-application, in that order.
                                    mediationNativeAdCallback.onAdOpened();
                                    mediationNativeAdCallback.onAdLeftApplication();
                                }
                            }

                        })
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd adxNativeAd) {
                                DimensionUtil.getInstance().logMessage(getTag() + ":onNativeAdLoaded");
                                // The cast requires the delivered ad to be a zzbsd. This code runs
                                // later in the SDK callback, outside the surrounding try, so the
                                // catch below does not cover it.
                                NativeAdWrapper unifiedNativeAd = new NativeAdWrapper((zzbsd) adxNativeAd);
                                // Storing the returned callback here is what turns on forwarding
                                // in the AdListener handlers above.
                                mediationNativeAdCallback = callback.onSuccess(unifiedNativeAd);
                            }
                        })
                        .build();

                l2_2 builder = new l2_2();
                builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                adLoader.a(new m2_2(builder));
            }

        } catch (Throwable e) {
            // The catch covers only the setup in this method. Errors raised later inside the
            // listener callbacks do not pass through it.
            DimensionUtil.getInstance().logMessage(getTag() + ":load error:" + e.getMessage());

            AdError error = new AdError(1, getTag() + ":load error:" + e.getMessage(), getTag(), null);
            callback.onFailure(error);
        }
    }
}

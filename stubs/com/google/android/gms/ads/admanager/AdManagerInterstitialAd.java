// Stand-in for Google Mobile Ads' AdManagerInterstitialAd (com.google.android.gms.ads.admanager). The ad
// service can't be had: load() ends in onAdFailedToLoad and none is ever made.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            AdManagerInterstitialAdLoadCallback callback) {
        AdLoadCallback.failLater(callback);
    }
}

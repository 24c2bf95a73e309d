// Stand-in for Google Mobile Ads' mediation MediationInterstitialAd (com.google.android.gms.ads.mediation).
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationInterstitialAd {
    void showAd(Context context);
}

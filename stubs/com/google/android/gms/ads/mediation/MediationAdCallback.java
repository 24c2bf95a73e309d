// Stand-in for Google Mobile Ads' mediation MediationAdCallback (com.google.android.gms.ads.mediation).
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdClosed();
}

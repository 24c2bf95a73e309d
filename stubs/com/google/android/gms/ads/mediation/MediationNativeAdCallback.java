// Stand-in for Google Mobile Ads' mediation MediationNativeAdCallback (com.google.android.gms.ads.mediation).
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback extends MediationAdCallback {
    void onAdLeftApplication();
}

// Stand-in for Google Mobile Ads' mediation MediationRewardedAd (com.google.android.gms.ads.mediation).
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationRewardedAd {
    void showAd(Context context);
}

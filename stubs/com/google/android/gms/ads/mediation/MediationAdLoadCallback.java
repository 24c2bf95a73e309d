// Stand-in for Google Mobile Ads' mediation MediationAdLoadCallback (com.google.android.gms.ads.mediation).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT ad);

    void onFailure(AdError error);
}

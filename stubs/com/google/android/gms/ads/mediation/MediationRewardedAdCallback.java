// Stand-in for Google Mobile Ads' mediation MediationRewardedAdCallback (com.google.android.gms.ads.mediation).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onAdFailedToShow(AdError error);

    void onUserEarnedReward(RewardItem reward);

    void onVideoStart();

    void onVideoComplete();
}

// Stand-in for Google Mobile Ads' mediation MediationRewardedAdConfiguration (com.google.android.gms.ads.mediation).
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class MediationRewardedAdConfiguration extends MediationAdConfiguration {
    public MediationRewardedAdConfiguration(Context context, Bundle serverParameters) {
        super(context, serverParameters);
    }
}

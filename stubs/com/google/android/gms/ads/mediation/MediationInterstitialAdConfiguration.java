// Stand-in for Google Mobile Ads' mediation MediationInterstitialAdConfiguration (com.google.android.gms.ads.mediation).
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class MediationInterstitialAdConfiguration extends MediationAdConfiguration {
    /**
     * Takes only context and server parameters, unlike the SDK's fuller constructor.
     */
    public MediationInterstitialAdConfiguration(Context context, Bundle serverParameters) {
        super(context, serverParameters);
    }
}

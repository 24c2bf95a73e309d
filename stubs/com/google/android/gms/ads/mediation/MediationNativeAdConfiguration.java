// Stand-in for Google Mobile Ads' mediation MediationNativeAdConfiguration (com.google.android.gms.ads.mediation).
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class MediationNativeAdConfiguration extends MediationAdConfiguration {
    /** Native ad options (an options parcel). */
    public final Object f;

    public MediationNativeAdConfiguration(Context context, Bundle serverParameters, Object nativeAdOptions) {
        super(context, serverParameters);
        this.f = nativeAdOptions;
    }
}

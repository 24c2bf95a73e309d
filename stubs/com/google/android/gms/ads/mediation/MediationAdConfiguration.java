// Stand-in for Google Mobile Ads' mediation MediationAdConfiguration (com.google.android.gms.ads.mediation):
// what a mediation adapter is given to load an ad. Field names follow the callers.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class MediationAdConfiguration {
    /** Server parameters. */
    public final Bundle b;
    /** Context. */
    public final Context c;

    public MediationAdConfiguration(Context context, Bundle serverParameters) {
        this.c = context;
        this.b = serverParameters;
    }
}

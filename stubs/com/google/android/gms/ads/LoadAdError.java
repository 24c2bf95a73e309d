// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads): why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final String DOMAIN = "com.google.android.gms.ads";
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }

    /** The answer of the stand-in to every load: no ad service, no fill. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad config. Ads are not available.", DOMAIN, null);
    }
}

// Stand-in for Google Mobile Ads' ResponseInfo (com.google.android.gms.ads): what served an ad. No ad is ever
// served here, so it names no adapter.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final String adapterClassName;

    public ResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    /** The mediation adapter's class name (getMediationAdapterClassName), under the name the app calls. */
    public String a() {
        return adapterClassName;
    }
}

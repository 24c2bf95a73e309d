// Stand-in for Google Mobile Ads' internal ad loader builder (com.google.android.gms.ads.internal.client): it
// keeps the native ad options that a request asks for.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbfc;

public class zzbq {
    private zzbfc nativeAdOptions;

    /** Sets the native ad options. */
    public void zzo(zzbfc options) throws RemoteException {
        this.nativeAdOptions = options;
    }

    public zzbfc getNativeAdOptions() {
        return nativeAdOptions;
    }
}

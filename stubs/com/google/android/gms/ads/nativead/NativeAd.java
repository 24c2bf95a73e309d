// Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms.ads.nativead). No native ad is ever loaded.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;

public abstract class NativeAd {
    public abstract void destroy();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}

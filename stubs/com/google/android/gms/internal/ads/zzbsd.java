// Stand-in for Google Mobile Ads' internal NativeAd implementation (com.google.android.gms.internal.ads). No
// native ad is ever loaded, so none is made.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class zzbsd extends NativeAd {
}

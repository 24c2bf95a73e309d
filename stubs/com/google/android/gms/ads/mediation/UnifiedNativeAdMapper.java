// Stand-in for Google Mobile Ads' mediation UnifiedNativeAdMapper (com.google.android.gms.ads.mediation): a
// native ad of another network as the ads SDK sees it.
package com.google.android.gms.ads.mediation;

public abstract class UnifiedNativeAdMapper {
}

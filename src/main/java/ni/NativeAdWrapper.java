package ni;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.zzbsd;

/** The native ad that the native adapter hands on to mediation: it holds the ad that the ads SDK loaded. */
public final class NativeAdWrapper extends UnifiedNativeAdMapper {
    public final zzbsd nativeAd;

    public NativeAdWrapper(zzbsd nativeAd) {
        this.nativeAd = nativeAd;
    }
}

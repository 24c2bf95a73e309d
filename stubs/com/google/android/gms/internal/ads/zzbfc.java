// Stand-in for Google Mobile Ads' native ad options parcel (com.google.android.gms.internal.ads): the options a
// native ad request carries.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class zzbfc {
    public final int version;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final Object videoOptions;
    public final boolean customMuteThisAdRequested;
    public final int mediaAspectRatio;
    public final int swipeGestureDirection;
    public final boolean tapsAllowed;

    public zzbfc(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
                 int adChoicesPlacement, Object videoOptions, boolean customMuteThisAdRequested, int mediaAspectRatio,
                 int swipeGestureDirection, boolean tapsAllowed) {
        this.version = version;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.customMuteThisAdRequested = customMuteThisAdRequested;
        this.mediaAspectRatio = mediaAspectRatio;
        this.swipeGestureDirection = swipeGestureDirection;
        this.tapsAllowed = tapsAllowed;
    }

    /** The NativeAdOptions that a parcel stands for (defaults when there is none). */
    public static NativeAdOptions zza(Object parcel) {
        // Only the placement is carried over. The library's conversion also copies the image,
        // video, mute, aspect-ratio and swipe settings from the parcel.
        int placement = parcel instanceof zzbfc ? ((zzbfc) parcel).adChoicesPlacement : NativeAdOptions.ADCHOICES_TOP_RIGHT;
        return new NativeAdOptions(placement);
    }
}

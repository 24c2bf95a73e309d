// Stand-in for Google Mobile Ads' internal AdSize helper (com.google.android.gms.internal.ads): the anchored
// adaptive banner size for a width in dp.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public final class zzcam {
    private zzcam() {
    }

    /** The anchored adaptive size: the given width, and the given height. */
    public static AdSize zzc(Context context, int width, int height, int orientation) {
        return new AdSize(width, height);
    }
}

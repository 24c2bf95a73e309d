// Stand-in for Google Mobile Ads' AdSize (com.google.android.gms.ads): a banner's size in dp. Field names
// follow the callers: a width, b height, d anchored adaptive.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** An invalid size. */
    public static final AdSize i = new AdSize(0, 0);

    public final int a;
    public final int b;
    public boolean d;

    public AdSize(int width, int height) {
        a = width;
        b = height;
    }

    /** Width in pixels. */
    public int a(Context context) {
        return Math.round(a * context.getResources().getDisplayMetrics().density);
    }

    /** Height in pixels. */
    public int b(Context context) {
        return Math.round(b * context.getResources().getDisplayMetrics().density);
    }
}

// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads). The ad service can't be had:
// initialization completes at once with no adapters, and every ad load then fails.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /** initialize(context, listener). */
    public static void a(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) listener.onInitializationComplete(new InitializationStatus());
    }
}

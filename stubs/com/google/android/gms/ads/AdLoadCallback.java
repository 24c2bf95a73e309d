// Stand-in for Google Mobile Ads' AdLoadCallback (com.google.android.gms.ads): the outcome of a full-screen
// ad load. Also holds the stand-in's answer to every load: a no-fill failure, on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Tells the callback that no ad can be had. */
    public static void failLater(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}

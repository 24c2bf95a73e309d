// Stand-in for Google Mobile Ads' internal logger (com.google.android.gms.internal.ads): writes to android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcat {
    private zzcat() {
    }

    /** Logs an error with its cause. */
    public static void zzk(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}

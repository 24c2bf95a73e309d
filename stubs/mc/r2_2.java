// Stand-in for Google Mobile Ads' internal client state (package com.google.android.gms.ads.internal.client,
// under the scrambled name that the decompiled code uses): the one instance, c(), holds the request
// configuration in g, guarded by the lock e.
package mc;

import com.google.android.gms.ads.RequestConfiguration;

public class r2_2 {
    private static final r2_2 INSTANCE = new r2_2();

    public final Object e = new Object();
    public RequestConfiguration g;

    public static r2_2 c() {
        return INSTANCE;
    }
}

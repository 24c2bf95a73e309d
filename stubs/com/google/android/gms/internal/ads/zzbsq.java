// Stand-in for a Google Mobile Ads internal binder interface (com.google.android.gms.internal.ads): zzb(binder)
// turns a remote object into the local interface it holds, if any.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class zzbsq {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.zzbsq";

    private zzbsq() {
    }

    public static IInterface zzb(IBinder binder) {
        return binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
    }
}

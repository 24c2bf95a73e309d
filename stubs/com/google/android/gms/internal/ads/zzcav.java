// Stand-in for Google Mobile Ads' internal binder converter interface (com.google.android.gms.internal.ads):
// turns a remote object into its interface.
package com.google.android.gms.internal.ads;

public interface zzcav {
    Object zza(Object binder);
}

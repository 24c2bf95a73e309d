// Stand-in for Google Analytics for Firebase's internal flag set (com.google.android.gms.internal.measurement):
// server-pushed measurement flags. No flag server can be had, so each flag reads its default (off / 0).
package com.google.android.gms.internal.measurement;

public final class zzoj {
    private zzoj() {
    }

    public static boolean zzb() {
        return false;
    }

    public static boolean zze() {
        return false;
    }

    public static boolean zzf() {
        return false;
    }

    public static long zzj() {
        return 0L;
    }

    public static boolean zzn() {
        return false;
    }

    public static boolean zzo() {
        return false;
    }

    public static boolean zzq() {
        return false;
    }

    public static boolean zzE() {
        return false;
    }
}

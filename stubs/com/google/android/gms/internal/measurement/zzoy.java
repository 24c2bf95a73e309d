// Stand-in for Google Analytics for Firebase's internal flag set (com.google.android.gms.internal.measurement):
// server-pushed measurement flags. No flag server can be had, so the flag reads its default (off).
package com.google.android.gms.internal.measurement;

public final class zzoy {
    private zzoy() {
    }

    public static boolean zzd() {
        return false;
    }
}

// Stand-in for Play Billing's internal Preconditions (com.google.android.gms.internal.play_billing).
package com.google.android.gms.internal.play_billing;

public final class zzx {
    private zzx() {
    }

    /** checkNotNull(reference, message). */
    public static Object zzc(Object reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }
}

// Stand-in for Google Play services' Preconditions (com.google.android.gms.common.internal), in the argument
// order that the callers use.
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public final class q_2 {
    private q_2() {
    }

    /** checkArgument(expression, message). */
    public static void a(String message, boolean expression) {
        if (!expression) throw new IllegalArgumentException(message);
    }

    /** checkArgument(expression). */
    public static void b(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    /** checkArgument(expression, format, args). */
    public static void c(boolean expression, String format, Object... args) {
        if (!expression) throw new IllegalArgumentException(String.format(format, args));
    }

    /** checkNotEmpty(string). */
    public static String f(String string) {
        if (TextUtils.isEmpty(string)) throw new IllegalArgumentException("Given String is empty or null");
        return string;
    }

    /** checkNotNull(reference). */
    public static Object i(Object reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    /** checkNotNull(reference, message). */
    public static Object j(Object reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }

    /** checkState(expression, message). */
    public static void k(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }
}

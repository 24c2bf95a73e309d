// Stand-in for Google Mobile Ads' AdError (com.google.android.gms.ads).
package com.google.android.gms.ads;

public class AdError {
    /** Code. */
    public final int a;
    /** Message. */
    public final String b;
    /** Domain. */
    public final String c;
    private final AdError cause;

    public AdError(int code, String message, String domain) {
        this(code, message, domain, null);
    }

    public AdError(int code, String message, String domain, AdError cause) {
        this.a = code;
        this.b = message;
        this.c = domain;
        this.cause = cause;
    }

    public int getCode() {
        return a;
    }

    public String getMessage() {
        return b;
    }

    public String getDomain() {
        return c;
    }

    public AdError getCause() {
        return cause;
    }

    /**
     * This text leaves out the cause, unlike the SDK's toString, which gives a JSON form.
     */
    @Override
    public String toString() {
        return "AdError{code=" + a + ", message=" + b + ", domain=" + c + "}";
    }
}

// Stand-in for Google Play services' com.google.android.gms.common.api.Status: the outcome of an API call.
package com.google.android.gms.common.api;

public final class Status {
    public static final int SUCCESS = 0;
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int API_NOT_CONNECTED = 17;

    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    /** isSuccess(): true for SUCCESS and below. */
    public boolean B() {
        return statusCode <= SUCCESS;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", message=" + statusMessage + "}";
    }
}

// Stand-in for Google's User Messaging Platform FormError (com.google.android.ump): why a consent request or
// form failed. The message is also the public field a, as the callers read it.
package com.google.android.ump;

public class FormError {
    public static final int INTERNAL_ERROR = 1;
    public static final int INTERNET_ERROR = 2;

    public final String a;
    private final int errorCode;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.a = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return a;
    }
}

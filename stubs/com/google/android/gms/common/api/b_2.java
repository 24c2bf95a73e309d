// Stand-in for Google Play services: the ApiException that a failed PendingResult turns into.
package com.google.android.gms.common.api;

public class b_2 extends ApiException {
    public b_2(Status status) {
        super(status);
    }
}

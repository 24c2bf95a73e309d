// Stand-in for Google Play services' response converter (com.google.android.gms.common.internal): turns a
// PendingResult's result into the response object it was made with.
package com.google.android.gms.common.internal;

public class h0_2 {
    public final Object response;

    public h0_2(Object response) {
        this.response = response;
    }

    public Object convert(Object result) {
        return response;
    }
}

// Stand-in for Google Mobile Ads' OnPaidEventListener (com.google.android.gms.ads). Its one method is a(value)
// (onPaidEvent), under the name that the app's code calls.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void a(AdValue value);
}

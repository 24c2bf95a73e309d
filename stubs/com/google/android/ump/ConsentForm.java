// Stand-in for Google's User Messaging Platform ConsentForm (com.google.android.ump). No form is ever loaded.
package com.google.android.ump;

public interface ConsentForm {
    void show(android.app.Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}

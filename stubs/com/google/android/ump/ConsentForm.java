// Stand-in for Google's User Messaging Platform ConsentForm (com.google.android.ump). No form is ever loaded.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}

// Stand-in for Google's User Messaging Platform (com.google.android.ump.UserMessagingPlatform). The consent
// server can't be had: consent requests fail through their failure listeners and no form is ever available.
package com.google.android.ump;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzl;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static zzl getConsentInformation(Context context) {
        return zzl.get();
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}

// Stand-in for the User Messaging Platform's ConsentInformation implementation
// (com.google.android.gms.internal.consent_sdk). The consent server can't be had: the status stays UNKNOWN
// and each update request ends in its failure listener, on the main thread.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

public final class zzl implements ConsentInformation {
    private static zzl instance;

    private zzl() {
    }

    public static synchronized zzl get() {
        if (instance == null) instance = new zzl();
        return instance;
    }

    @Override
    public int getConsentStatus() {
        return ConsentStatus.UNKNOWN;
    }

    @Override
    public boolean isConsentFormAvailable() {
        return false;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        FormError error = new FormError(FormError.INTERNET_ERROR, "Consent server is not available");
        new Handler(Looper.getMainLooper()).post(() -> onFailure.onConsentInfoUpdateFailure(error));
    }
}

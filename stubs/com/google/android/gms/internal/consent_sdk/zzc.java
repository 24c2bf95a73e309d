// Stand-in for the User Messaging Platform's internal component holder (com.google.android.gms.internal.consent_sdk):
// zza(context).zzc() is the consent form loader. No form can be had, so loading ends in the failure listener.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class zzc {
    private static zzc instance;

    private zzc() {
    }

    public static synchronized zzc zza(Context context) {
        if (instance == null) instance = new zzc();
        return instance;
    }

    public FormLoader zzc() {
        return new FormLoader();
    }

    public static final class FormLoader {
        public void zzb(UserMessagingPlatform.OnConsentFormLoadSuccessListener onSuccess,
                        UserMessagingPlatform.OnConsentFormLoadFailureListener onFailure) {
            onFailure.onConsentFormLoadFailure(new FormError(FormError.INTERNAL_ERROR, "No consent form is available"));
        }
    }
}

/*
 * Failure listener for a consent-information update. It builds a message from the SDK error's
 * field a, logs it through DimensionUtil and passes it to onError. The callback is always
 * UiHelpers.tertiaryInstance, read at construction rather than passed in.
 */
package app.consent;

import android.content.Context;

import androidx.activity.t_2;

import app.ui2.UiHelpers;

import app.util.DimensionUtil;

public final class ConsentFailureListener implements com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentCallback callback;
    public final Context context;

    public ConsentFailureListener(Context context) {
        UiHelpers tertiaryInstance = UiHelpers.tertiaryInstance;
        this.context = context;
        this.callback = tertiaryInstance;
    }

    @Override
    public final void onConsentInfoUpdateFailure(com.google.android.ump.FormError error) {
        String message = t_2.n("", "") + error.a;
        DimensionUtil instance = DimensionUtil.getInstance();
        instance.getClass();
        DimensionUtil.logDebug(message);
        ConsentCallback consentCallback = this.callback;
        // A null tertiaryInstance means the failure is only logged.
        if (consentCallback != null) {
            consentCallback.onError(message);
        }
    }
}

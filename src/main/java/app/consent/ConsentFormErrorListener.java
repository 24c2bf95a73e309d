/*
 * Failure listener for loading a consent form. It turns the SDK error into a message, logs it and
 * forwards it to the callback that ConsentInfoListener passes in.
 */
package app.consent;

import android.content.Context;

import androidx.activity.t_2;

import app.util.DimensionUtil;

public final class ConsentFormErrorListener implements com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final ConsentCallback callback;
    public final Context context;

    public ConsentFormErrorListener(Context context, ConsentCallback consentCallback) {
        this.context = context;
        this.callback = consentCallback;
    }

    @Override
    public final void onConsentFormLoadFailure(com.google.android.ump.FormError error) {
        String message = t_2.n("", "");
        // A null error still produces a message, just without the error's field a appended.
        if (error != null) {
            message = t_2.n("", "") + error.a;
        }
        DimensionUtil instance = DimensionUtil.getInstance();
        instance.getClass();
        DimensionUtil.logDebug(message);
        if (this.callback != null) {
            this.callback.onError(message);
        }
    }
}

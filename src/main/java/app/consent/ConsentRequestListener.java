/*
 * Dismissal listener for the consent form. It takes the callback from the shared ConsentManager
 * rather than its own field. If dismissal reports an error, or the manager has no consentInfo, the
 * callback gets onError. Otherwise the status is logged and the callback gets onConsentObtained.
 */
package app.consent;

import android.content.Context;

import androidx.activity.t_2;

import app.util.DimensionUtil;

public final class ConsentRequestListener implements com.google.android.ump.ConsentForm.OnConsentFormDismissedListener {
    public final Context context;
    public final ConsentManager manager;

    public ConsentRequestListener(ConsentManager consentManager, Context context) {
        this.manager = consentManager;
        this.context = context;
    }

    @Override
    public final void onConsentFormDismissed(com.google.android.ump.FormError error) {
        // Either condition takes the error path; without an error the message ends in the text
        // "null", because the conditional yields null before concatenation.
        if (error != null || this.manager.consentInfo == null) {
            String message = t_2.n("", "") + (error != null ? error.a : null);
            DimensionUtil.getInstance().getClass();
            DimensionUtil.logDebug(message);
            ConsentCallback consentCallback = this.manager.callback;
            if (consentCallback != null) {
                consentCallback.onError(message);
                return;
            }
            return;
        }
        DimensionUtil instance = DimensionUtil.getInstance();
        String message = t_2.n("", "").concat(ConsentManager.describeStatus(this.manager.consentInfo.getConsentStatus()));
        instance.getClass();
        DimensionUtil.logDebug(message);
        // onConsentObtained is called for every status once the form closes cleanly; the status
        // value only feeds the log line above.
        ConsentCallback consentCallback2 = this.manager.callback;
        if (consentCallback2 != null) {
            this.manager.consentInfo.getConsentStatus();
            consentCallback2.onConsentObtained();
        }
    }
}

/*
 * Handles a successful consent-information update. It logs the status and stops for status codes 1
 * and 3. Otherwise, if a form is available, it requests a form load whose outcome goes to
 * ConsentFormLoadListener or ConsentFormErrorListener. The callback is taken from
 * UiHelpers.tertiaryInstance at construction and handed to both form listeners. All status data
 * comes from the shared ConsentManager's consentInfo, which must already be set when this listener
 * fires.
 */
package app.consent;

import android.content.Context;

import androidx.activity.t_2;

import app.ui2.UiHelpers;

import app.util.DimensionUtil;

import com.google.android.gms.internal.consent_sdk.zzc;

public final class ConsentInfoListener implements com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentCallback callback;
    public final Context context;
    public final ConsentManager manager;

    public ConsentInfoListener(ConsentManager consentManager, Context context) {
        UiHelpers tertiaryInstance = UiHelpers.tertiaryInstance;
        this.manager = consentManager;
        this.context = context;
        this.callback = tertiaryInstance;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // With no consentInfo on the manager the method does nothing, and no callback is called.
        if (this.manager.consentInfo != null) {
            DimensionUtil instance = DimensionUtil.getInstance();
            String message = t_2.n("", "").concat(ConsentManager.describeStatus(this.manager.consentInfo.getConsentStatus()));
            instance.getClass();
            DimensionUtil.logDebug(message);
            // No form is loaded when consent is not required or already obtained
            if (this.manager.consentInfo.getConsentStatus() == 1 || this.manager.consentInfo.getConsentStatus() == 3) {
                // For codes 1 and 3 the callback receives onError with a fixed message rather than
                // onNotRequired or onConsentObtained.
                ConsentCallback consentCallback = this.callback;
                if (consentCallback != null) {
                    consentCallback.onError(t_2.n("", ""));
                    return;
                }
                return;
            }
            DimensionUtil instance2 = DimensionUtil.getInstance();
            String availabilityMessage = t_2.n("", "") + this.manager.consentInfo.isConsentFormAvailable();
            instance2.getClass();
            DimensionUtil.logDebug(availabilityMessage);
            // When no form is available the method ends without calling the callback at all.
            if (this.manager.consentInfo.isConsentFormAvailable()) {
                try {
                    // Both listeners get the same callback, and the load listener also gets the
                    // manager so it can store the loaded form there.
                    ConsentFormLoadListener consentFormLoadListener = new ConsentFormLoadListener(this.manager, this.callback);
                    ConsentFormErrorListener consentFormErrorListener = new ConsentFormErrorListener(this.context, this.callback);
                    zzc.zza(this.context).zzc().zzb(consentFormLoadListener, consentFormErrorListener);
                } catch (Throwable throwable) {
                    DimensionUtil.getInstance().getClass();
                    DimensionUtil.logError(throwable);
                    if (this.callback != null) {
                        this.callback.onError(t_2.n("", "") + throwable.getMessage());
                    }
                }
            }
        }
    }
}

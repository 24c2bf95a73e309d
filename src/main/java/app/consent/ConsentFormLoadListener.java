/*
 * Success listener for loading a consent form. It stores the form on the shared ConsentManager and
 * then tells the callback.
 */
package app.consent;

public final class ConsentFormLoadListener implements com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final ConsentCallback callback;
    public final ConsentManager manager;

    public ConsentFormLoadListener(ConsentManager consentManager, ConsentCallback consentCallback) {
        this.manager = consentManager;
        this.callback = consentCallback;
    }

    @Override
    public final void onConsentFormLoadSuccess(com.google.android.ump.ConsentForm form) {
        // The form is assigned before onFormLoaded runs, so a callback that reads
        // manager.consentForm already sees it.
        this.manager.consentForm = form;
        ConsentCallback consentCallback = this.callback;
        if (consentCallback != null) {
            consentCallback.onFormLoaded();
        }
    }
}

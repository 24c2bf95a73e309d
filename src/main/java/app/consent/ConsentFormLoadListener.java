package app.consent;

public final class ConsentFormLoadListener implements sf.g_2 {
    public final ConsentCallback callback;
    public final ConsentManager manager;

    public ConsentFormLoadListener(ConsentManager consentManager, ConsentCallback consentCallback) {
        this.manager = consentManager;
        this.callback = consentCallback;
    }

    @Override
    public final void onConsentFormLoadSuccess(sf.b_2 form) {
        this.manager.consentForm = form;
        ConsentCallback consentCallback = this.callback;
        if (consentCallback != null) {
            consentCallback.onFormLoaded();
        }
    }
}

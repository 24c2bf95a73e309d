/*
 * Callback interface for the outcomes of the consent flow.
 */
package app.consent;

public interface ConsentCallback {
    void onNotRequired();
    void onFormLoaded();
    void onConsentObtained();
    void onError(String error);
}

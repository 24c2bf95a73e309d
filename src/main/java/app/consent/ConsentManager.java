/*
 * Holds the shared consent state. getInstance lazily creates an instance that carries three
 * fields: the callback read by ConsentRequestListener, the form stored by ConsentFormLoadListener,
 * and the consent information read by the update and dismissal listeners.
 */
package app.consent;

import androidx.activity.t_2;

import com.google.android.gms.internal.consent_sdk.zzl;

public final class ConsentManager {
    static {
        t_2.n("", "");
    }
    public static ConsentManager instance;
    public ConsentCallback callback;
    public com.google.android.ump.ConsentForm consentForm;
    public zzl consentInfo;

    // Text for a consent status code, used in log messages
    public static String describeStatus(int status) {
        // Codes 1, 2 and 3 each get their own text, and every other code, including 0, falls
        // through to a fourth text.
        if (status == 1) {
            return t_2.n("", "");
        }
        if (status == 2) {
            return t_2.n("", "");
        }
        return status != 3 ? t_2.n("", "") : t_2.n("", "");
    }

    public static ConsentManager getInstance() {
        // The instance is built on the first call and reused after that.
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }
}

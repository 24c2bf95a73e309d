/*
 * Holds process-wide ad flags and one gate method that other ad code consults. canShowAd reads
 * requiresCheck and asks IapManager about premium only when that flag is set. The static
 * initializer makes fourteen t_2.n calls, discarding every result, and then builds the single
 * shared instance.
 */
package app.ads4;

import abtest.IapManager;

public final class AdGate {
    public static boolean enabled;
    /**
     * When this is false, canShowAd returns true without consulting IapManager at all.
     */
    public static boolean requiresCheck;
    // Hides every ad while set.
    public static boolean ALL_AD_HIDE;
    public static final AdGate instance;

    static {
        androidx.activity.t_2.n("AV85cBlhMWgpTjN3", "gGPU2QmT");
        androidx.activity.t_2.n("AV85cBlhMWg=", "zOQfgyEj");
        androidx.activity.t_2.n("AV8tdRxkJ0UYZA==", "h6fWZMAC");
        androidx.activity.t_2.n("AV8kaTppHmg=", "8NHbTmom");
        androidx.activity.t_2.n("Hl8hZQBhK2Q3YVBrMXA=", "OxuqaO1W");
        androidx.activity.t_2.n("B191YQdnF2EGZQ==", "rRI9ibgO");
        androidx.activity.t_2.n("GF8Sb15l", "7pZZ3ttH");
        androidx.activity.t_2.n("FV8kbwVrNnV0", "LyTRC0Rg");
        androidx.activity.t_2.n("Cl8tdRxkZQ==", "rTG8IKLV");
        androidx.activity.t_2.n("Ml85b0FrDXUVXw9lOmERbA==", "nOpn3bL9");
        androidx.activity.t_2.n("Kl8GeAN0", "JsdCj3r7");
        androidx.activity.t_2.n("OV9hZUV1W2U=", "jqv366oB");
        androidx.activity.t_2.n("BV8GbhtvOms=", "a79dStKI");
        androidx.activity.t_2.n("GF8gcBthKmg=", "DOOxRu0Q");
        instance = new AdGate();
    }

    // False only when the check is required and premium is not unlocked.
    public static boolean canShowAd() {
        if (requiresCheck) {
            // The getClass() result is unused, but dereferencing INSTANCE means a null INSTANCE
            // throws here before isPremiumUnlocked runs.
            IapManager.INSTANCE.getClass();
            if (!IapManager.isPremiumUnlocked()) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Picks the locale platform once, at class load: PlatformLocaleProvider on API 24 and above,
 * otherwise LegacyPlatformProvider.
 */
package app.platform;

import android.os.Build;

import compat.LegacyPlatformProvider;

public final class PlatformHolder {
    public static final PlatformProvider platform;

    static {
        platform = Build.VERSION.SDK_INT >= 24 ? new PlatformLocaleProvider() : new LegacyPlatformProvider();
    }
}

/*
 * Starts the mobile ads SDK and, in debug builds, first registers this device as an ad test device
 * by hashing a value read from Settings.Secure and storing a request configuration in shared ads
 * state. initializeAds runs applyDeviceSettings before the SDK start call so the configuration is
 * already set when the SDK starts. Any exception during startup is printed, and onInitialized is
 * then not called from here. Messages go to Log.e only when debug is on.
 */
package app.ads3

import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.activity.t_2
import app.util3.HexDigest
import com.google.android.gms.ads.MobileAds
import config.DebugConfig
import com.google.android.gms.ads.RequestConfiguration as s_2
import java.util.Locale
import mc.r2_2

 object AdsInitializer {
    private val TAG = t_2.n("", "")

    private val settingsHelper = SettingsHelper()
    
    fun getSettings(): SettingsHelper {
        // The same SettingsHelper instance is returned on every call, because the object creates
        // it once.
        return settingsHelper
    }

    fun initializeAds(context: Context, onInitialized: () -> Unit) {
        try {
            if (DebugConfig.isDebug) {
                applyDeviceSettings(context)
            }
            
            MobileAds.a(context, { onInitialized() })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun applyDeviceSettings(context: Context) {
        val androidId = Settings.Secure.getString(context.contentResolver, t_2.n("", ""))

        // The digest is uppercased with the default locale, and the resulting list holds just this
        // one hashed id.
        val hashedId = HexDigest.hexDigest(androidId).uppercase(Locale.getDefault())
        val testDeviceIds = listOf(hashedId)

        // Registers this device as an ad test device
        val deviceIdList = ArrayList<String>()
        deviceIdList.clear()
        deviceIdList.addAll(testDeviceIds)
        val requestConfiguration = s_2(deviceIdList, 1)
        val adsState = r2_2.c()
        // The assignment runs while synchronized on adsState.e, so it cannot interleave with other
        // code that locks the same object.
        synchronized(adsState.e) {
            adsState.g = requestConfiguration
        }
    }

    fun logMessage(context: Context?, message: String) {
        if (DebugConfig.isDebug) {
            Log.e(TAG, message)
        }
    }

    fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }
}

/*
 * Reads remote config values to decide a few app toggles. isAbTestEnabled checks a single string
 * flag, and enableAppAd decides whether ads may run for this build. enableAppAd looks up a
 * per-version-code minute threshold in a JSON config and compares it with the minutes elapsed
 * since the build time stored in resources.
 */
package abtest

import android.content.Context
import androidx.activity.t_2
import ads.AdConfig
import app.iap.ConfigReader
import org.json.JSONObject
import alvinia.weightloss.loseweight.loseweightapp.R

object ABTestHelper {
    /** The guide's intro page is shown until the user has seen it once. */
    fun shouldShowGuideFirst(context: Context): Boolean = !app.datastore.GuideStore.isIntroShown

    fun isAbTestEnabled(
        context: Context
    ): Boolean {
        val result = ConfigReader.getString(
            t_2.n("AWg5dzFjF20RbC50K18fdV5kZQ==", "MorVnx7i"),
            t_2.n("MA==", "arnWxg1C")
        )
        // The flag is on only when the stored value matches the decoded comparison string; any
        // other value yields false.
        return (result == t_2.n("MQ==", "SXN6T0tT"))
    }

    suspend fun enableAppAd(
        context: Context
    ): Boolean {
        val versionCode = try {
            // If the lookup fails, -1 is used, so the JSON lookup below searches for the key "-1".
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
        // Remote config maps a version code to the minutes that must pass after the build
        val configString = ConfigReader.getString("enable_app_ad", "")
        val configEntry = if (configString.isEmpty()) {
            AdConfig(720L, true)
        } else {
            try {
                // A version code that is absent from the JSON falls back to 720 minutes, and a
                // negative value disables ads. For example, {"123": 60} with version 123 gives 60
                // minutes, enabled.
                val minutes = JSONObject(configString).optLong(versionCode.toString(), 720L)
                AdConfig(minutes, minutes >= 0)
            } catch (e: Exception) {
                e.printStackTrace()
                AdConfig(720L, true)
            }
        }
        val buildTime = context.resources.getInteger(R.integer.app_build_time)
        if (buildTime <= 0) {
            throw IllegalArgumentException("app_build_time must be set in build.gradle")
        }
        // This is the current epoch minute minus the build minute. For example, 800 elapsed
        // minutes is at least 720, so ads are enabled.
        val cutoffMinutes = System.currentTimeMillis() / 60000 - buildTime
        return configEntry.enabled && cutoffMinutes >= configEntry.thresholdMinutes
    }
}

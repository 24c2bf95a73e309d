/*
 * Shared base for ad managers. It holds the loading flag and tracker that subclasses update, gates
 * ads with a per-period counter kept in preferences, and reports paid events. recordImpression and
 * shouldShowAd both check an on/off flag through readFlag. logAdEvent reads a session setting
 * once, then sends the converted value to analytics, to any registered revenue listener as JSON
 * from buildEventJson, and to RevenueTracker. Subclasses supply the log prefix and the ad unit id.
 */
package ads

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.o_2
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import app.iap.ConfigReader
import app.iap.RemoteConfigStore
import app.ads3.AdsInitializer
import app.ads3.RevenueTracker

abstract class AdManager {

    /**
     * -1 means the setting has not been read yet; logAdEvent replaces it on first use and logs
     * only while it is 0.
     */
    var sessionState = -1
    var tracker: o_2? = null
    var loading = false

    abstract fun getEventPrefix(): String

    abstract fun getAdUnitId(context: Context): String?

    fun resetState(context: Context) {
        // Called when loadAd stops early; it clears the loading flag and reports an error message
        // to the tracker and the log.
        loading = false
        val errorMessage = t_2.n("", "")
        tracker?.b(errorMessage)
        val message = "${getEventPrefix()}${t_2.n("", "")}$errorMessage"
        AdsInitializer.logMessage(context, message)
    }

    fun recordImpression(context: Context) {
        if (!readFlag(context, t_2.n("", "")))
            return
        // Read, add one, write back: a stored 4 becomes 5. apply() writes asynchronously.
        val count =
            ConfigReader.getPreferences(context).getInt(t_2.n("", ""), 0) + 1
        ConfigReader.getPreferences(context).edit()
            .putInt(t_2.n("", ""), count)
            .apply()
        val message = "${getEventPrefix()}${t_2.n("", "")}$count"
        AdsInitializer.logMessage(context, message)
    }

    /**
     * Returns true only when the flag is on, the stored timestamp and the current time format to
     * the same text, and the stored count has reached the configured limit. When the two formatted
     * values differ, the count is reset to 0, the timestamp is set to now and the method returns
     * false, so the first check in each new period never blocks.
     */
    fun shouldShowAd(context: Context): Boolean {
        if (!readFlag(context, t_2.n("", "")))
            return false
        val lastDate =
            ConfigReader.getPreferences(context).getLong(t_2.n("", ""), 0)
        val currentDate = System.currentTimeMillis()
        val lastFormatted =
            SimpleDateFormat(t_2.n("", ""), Locale.ENGLISH).run {
                Date().apply { time = lastDate }.let { format(it) }
            }
        val currentFormatted =
            SimpleDateFormat(t_2.n("", ""), Locale.ENGLISH).run {
                Date().apply { time = currentDate }.let { format(it) }
            }
        if (lastFormatted != currentFormatted) {
            ConfigReader.getPreferences(context).edit().putInt(t_2.n("", ""), 0).apply()
            ConfigReader.getPreferences(context).edit()
                .putLong(t_2.n("", ""), System.currentTimeMillis())
                .apply()
            return false
        } else {
            val count =
                ConfigReader.getPreferences(context).getInt(t_2.n("", ""), 0)
            val message = "${getEventPrefix()}${t_2.n("", "")}$count"
            AdsInitializer.logMessage(context, message)
            // The limit defaults to 10: a count of 9 returns false and a count of 10 returns true.
            return count >= if (!TextUtils.isEmpty("")) {
                ConfigReader.getConfigInt(context, "", t_2.n("", ""), 10)
            } else ConfigReader.getConfigInt(
                context,
                null,
                t_2.n("", ""),
                10
            )
        }
    }

    fun logAdEvent(
        context: Context,
        adValue: com.google.android.gms.ads.AdValue,
        adUnitId: String?,
        networkName: String?,
        adType: String?
    ) {
        // Any Throwable is caught and printed, so a failure while reading config or sending the
        // event never reaches the paid-event callback.
        try {
            // The config is read only on the first call; later calls reuse the value for the
            // lifetime of this instance.
            if (sessionState == -1) {
                sessionState = ConfigReader.getConfigInt(
                    context,
                    null,
                    t_2.n("", ""),
                    0
                )
            }
            if (sessionState == 0) {
                // Divides by one million, so 2,500,000 becomes 2.5.
                val revenue = adValue.c.toDouble() / 1000000.0
                val bundle = Bundle().apply {
                    putDouble(t_2.n("", ""), revenue)
                    putString(t_2.n("", ""), t_2.n("", ""))
                    putString(t_2.n("", ""), adUnitId)
                    putString(t_2.n("", ""), adType)
                    putString(t_2.n("", ""), toFrequencyName(adValue.a))
                    putString(t_2.n("", ""), networkName)
                }
                val analytics = FirebaseAnalytics.getInstance(context)
                val eventName = t_2.n("", "")
                analytics.a.zzy(
                    eventName,
                    bundle
                )
                t_2.n("", "")
                val revenueObserver = AdsInitializer.getSettings()
                if (revenueObserver.revenueListener != null) {
                    val eventJson =
                        buildEventJson(adValue, adUnitId, networkName, adType)
                    t_2.n("", "")
                    revenueObserver.revenueListener?.invoke(eventJson)
                }
                RevenueTracker.recordRevenue(context, bundle)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The remote JSON decides only when it holds the key; otherwise the cached config decides.
     * Returns false when the key is in neither source, when the cached config is empty, or when
     * the JSON fails to parse.
     */
    private fun readFlag(context: Context, key: String): Boolean {
        if (ConfigReader.isRemoteConfigEnabled(context)) {
            try {
                val keyName = if (TextUtils.isEmpty("")) t_2.n("", "") else ""
                val json = RemoteConfigStore.getInstance().getString(keyName, "")
                if (!TextUtils.isEmpty(json)) {
                    val obj = JSONObject(json)
                    if (obj.has(key)) return obj.optBoolean(key, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val remoteConfig = ConfigReader.getCachedConfig(context)
        return if (remoteConfig != "") {
            try {
                with(JSONObject(remoteConfig)) { if (has(key)) optBoolean(key, false) else false }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else false
    }

    /**
     * Can throw JSONException; logAdEvent calls it inside its catch. The value field uses the same
     * one-million divisor as logAdEvent. A null adUnitId is written as the text "null".
     */
    @Throws(JSONException::class)
    fun buildEventJson(
        adValue: com.google.android.gms.ads.AdValue,
        adUnitId: String?,
        networkName: String?,
        adType: String?
    ): JSONObject {
        return JSONObject().apply {
            put(t_2.n("", ""), "${getEventPrefix()}_${adUnitId}${t_2.n("", "")}")
            put(t_2.n("", ""), t_2.n("", ""))
            put(t_2.n("", ""), adType)
            put(t_2.n("", ""), networkName)
            put(t_2.n("", ""), "")
            put(t_2.n("", ""), "")
            put(t_2.n("", ""), "")
            put(t_2.n("", ""), "")
            put(t_2.n("", ""), adValue.c / 1E6)
            // Appends the current time in milliseconds to the unit id, so "unit" becomes "unit"
            // followed by that number.
            put(t_2.n("", ""), "$adUnitId${System.currentTimeMillis()}")
            put(t_2.n("", ""), adValue.b)
            put(t_2.n("", ""), t_2.n("", ""))
        }
    }

    companion object {
        /** The app-open ad that the splash screen shows when one is loaded. */
        @JvmStatic
        val appOpenAd = AppOpenAdHolder()

        /** Called when the main screen switches tabs; no ad service runs here, so no ad is shown. */
        @JvmStatic
        fun onHomeSwitch(activity: android.app.Activity) {
            android.util.Log.d("AdManager", "no ad service: no ad on tab switch in ${activity.javaClass.simpleName}")
        }

        /**
         * Codes 0 to 3 map to fixed names; null and any other value share the fallback name.
         */
        @JvmStatic
        fun toFrequencyName(value: Int?): String = when (value) {
            0 -> t_2.n("", "")
            1 -> t_2.n("", "")
            2 -> t_2.n("", "")
            3 -> t_2.n("", "")
            else -> t_2.n("", "")
        }
    }
}

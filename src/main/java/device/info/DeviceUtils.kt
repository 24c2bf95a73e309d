/*
 * Gathers facts about the device and install into a shared, insertion-ordered map and answers
 * single questions about the device. collectInfo starts InstallReferrerPreloader inside a
 * coroutine scope; the preloader fills infoMap and calls getScreenResolution, while the other
 * methods stand alone and read system services. Each method catches its own exceptions, prints the
 * stack trace and returns a fallback instead of throwing.
 */
package device.info

import android.app.Application
import android.content.res.Resources
import android.os.Build
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.activity.t_2
import androidx.core.os.ConfigurationCompat
import java.util.LinkedHashMap
import java.util.Locale
import android.content.Context
import kotlinx.coroutines.coroutineScope

internal object DeviceUtils {
    /**
     * Every caller shares this map and InstallReferrerPreloader writes to it; a LinkedHashMap
     * keeps entries in insertion order, and putting an existing key replaces its value in place.
     */
    @JvmField
    val infoMap = LinkedHashMap<String, String>()

    /** Fills [infoMap] with what this device and install tell about themselves. */
    suspend fun collectInfo(context: Context) = coroutineScope {
        // coroutineScope returns only after the async jobs started on this scope finish, so
        // infoMap is filled when collectInfo returns; the application context is passed because
        // preloadInfo casts it to Application.
        InstallReferrerPreloader().preloadInfo(this, context.applicationContext)
    }

    /**
     * Tries sources in order, each only if the previous one left the code empty: the IP-based
     * code, the SIM country, the first system locale, then the default locale; the result is
     * upper-cased. For example, a null IP code and a SIM country of "us" give "US".
     */
    @JvmStatic
    fun getCountryCode(application: Application, countryByIpCode: String?): String {
        var countryCode = ""
        if (!countryByIpCode.isNullOrEmpty()) {
            countryCode = countryByIpCode
        }
        if (countryCode.isNullOrEmpty()) {
            countryCode = getSimCountryCode(application)
        }

        if (countryCode.isNullOrEmpty()) {
            try {
                val localeList =
                    ConfigurationCompat.getLocales(Resources.getSystem().configuration)
                val unrelevantCode = ""
                if (localeList.size() > 0) {
                    localeList[0]?.country.run {
                        countryCode = if (isNullOrEmpty()) {
                            unrelevantCode
                        } else {
                            this ?: unrelevantCode
                        }
                    }
                } else {
                    countryCode = unrelevantCode
                }
            } catch (e: Exception) {
                // A failure reading the system locales is only logged; the default locale is still
                // tried next.
                e.printStackTrace()
            }
        }

        if (countryCode.isNullOrEmpty()) {
            countryCode = Locale.getDefault().country
        }

        if (!countryCode.isNullOrEmpty()) {
            countryCode = countryCode.uppercase(Locale.getDefault())
        }
        return countryCode
    }

    @JvmStatic
    fun getScreenResolution(application: Application): String {
        try {
            val windowManager =
                application.getSystemService(t_2.n("", ""))
                        as WindowManager?
            if (windowManager != null) {
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                // The result has the form width*height in pixels, for example 1080*2340; an empty
                // string is returned when the service is missing or the lookup throws.
                return "${displayMetrics.widthPixels}*${displayMetrics.heightPixels}"
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    @JvmStatic
    fun getSimCountryCode(application: Application): String {
        try {
            val telephonyManager = application.getSystemService(
                t_2.n("", "")
            ) as TelephonyManager
            val simCountryIso = telephonyManager.simCountryIso
            if (!simCountryIso.isNullOrEmpty()) {
                return simCountryIso
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    @JvmStatic
    fun isSimReady(application: Application): Boolean {
        try {
            val telephonyManager =
                application.getSystemService(t_2.n("", "")) as TelephonyManager
            val simState = telephonyManager.simState
            // A SIM counts as ready unless its state is absent or unknown; from API 26 a not-ready
            // state also counts as not ready. Any exception gives false.
            return if (android.os.Build.VERSION.SDK_INT >= 26) {
                (simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN
                        && simState != TelephonyManager.SIM_STATE_NOT_READY)
            } else {
                (simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    @JvmStatic
    fun isEmulator(): Boolean {
        var result = false
        try {
            // && binds tighter than ||, so the brand and device checks must both match to count as
            // one condition, while each other check counts on its own.
            result = (Build.HARDWARE.trim() == t_2.n("", "")
                    || Build.MODEL.contains(t_2.n("", ""))
                    || Build.MANUFACTURER.contains(t_2.n("", ""))
                    || Build.BRAND.startsWith(t_2.n("", ""))
                    && Build.DEVICE.startsWith(t_2.n("", ""))
                    || t_2.n("", "") == Build.PRODUCT)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }
}

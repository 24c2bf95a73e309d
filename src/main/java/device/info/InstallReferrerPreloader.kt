/*
 * Reads the Firebase installation ID and the advertising ID info concurrently, then writes device,
 * app, network, locale and ad-tracking entries into DeviceUtils.infoMap. Both lookups run as async
 * jobs on the caller's scope and are awaited before any entry is written, and each turns a failure
 * into a fallback value rather than an exception. Entries are put one after another inside one try
 * block, so a throw partway keeps the entries already written and skips the rest.
 */
package device.info

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import androidx.activity.t_2
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.installations.FirebaseInstallations
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine

class InstallReferrerPreloader {
    suspend fun preloadInfo(scope: CoroutineScope, context: Context) {
        val default = System.currentTimeMillis()
        val fbIdDeferred = scope.async {
            // This bridges the Task callback to a suspension: TaskCompletionCallback resumes with
            // the ID or an empty string, and a throw while registering the listener also resumes
            // with an empty string.
            suspendCancellableCoroutine<String> { continuation ->
                try {
                    FirebaseInstallations.getInstance()
                            .id.addOnCompleteListener(TaskCompletionCallback<String>(continuation))
                } catch (e: Exception) {
                    e.printStackTrace()
                    continuation.resume("")
                }
            }

        }
        val adIdDeferred = scope.async {
            // A failure yields null, which later gives an empty ad ID entry and picks the second
            // limit-tracking value.
            try {
                AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }

        // The cast holds only when an Application is passed, as collectInfo does by passing
        // applicationContext.
        val application = context as Application
        val fbId = fbIdDeferred.await()
        val adInfo = adIdDeferred.await()
        val infoMap = DeviceUtils.infoMap
        try {
            infoMap.put(
                t_2.n("", ""),
                Settings.System.getString(
                    application.contentResolver,
                    t_2.n("", "")
                ) ?: ""
            )
            infoMap.put(t_2.n("", ""), fbId)
            infoMap.put(t_2.n("", ""), Build.BRAND ?: "")
            infoMap.put(t_2.n("", ""), Build.MODEL ?: "")
            infoMap.put(t_2.n("", ""), Build.VERSION.SDK_INT.toString())
            val packageName = application.packageName
            infoMap.put(t_2.n("", ""), packageName)
            // A failure reading package info skips only the two version entries; the entries after
            // it are still written.
            try {
                application.packageManager.getPackageInfo(packageName, 0).run {
                    infoMap.put(t_2.n("", ""), versionName)
                    infoMap.put(t_2.n("", ""), versionCode.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            infoMap.put(
                t_2.n("", ""),
                try {
                    // The stored value is "true" only when the active network's capabilities
                    // include VPN transport; missing capabilities or any Throwable give "false".
                    val connectivityManager: ConnectivityManager =
                        application.getSystemService(t_2.n("", "")) as ConnectivityManager
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
                } catch (e: Throwable) {
                    e.printStackTrace()
                    false
                }.toString()
            )

            infoMap.put(t_2.n("", ""), Locale.getDefault().language ?: "")
            infoMap.put(
                t_2.n("", ""),
                try {
                    xi.a_2(application).c()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    false
                }.toString()
            )
            infoMap.put(t_2.n("", ""), DeviceUtils.getScreenResolution(application))
            infoMap.put(t_2.n("", ""), adInfo?.id ?: "")
            // The first value is stored only when limit ad tracking is on; tracking off or missing
            // ad info stores the second.
            infoMap.put(
                t_2.n("", ""),
                if (adInfo?.isLimitAdTrackingEnabled == true) t_2.n("", "") else t_2.n("", "")
            )


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

/*
 * Lets a bridge host read config values, trigger ad work by event name and ask whether an ad is
 * ready. The host calls handle, which compares the event name against two keys from t_2.n. For the
 * first key it either sends a tracker event after one second, when AdGate.canShowAd() is true, or
 * otherwise initializes ads and loads a provider. For the second key it either sends a tracker
 * event at once or starts a full-screen AdLoader. isEnabled picks providers by the same
 * AppUtils.hasFlagB split that handle uses, and SplashLifecycleCallbacks sets that flag.
 */
package ads2

import android.app.Application
import android.content.Context
import ads.AdEventListener
import androidx.activity.t_2
import app.ads3.AdsInitializer
import app.ads4.AdGate
import app.ads4.AdUnitIdProvider
import app.ads4.BannerAdIdProvider
import app.ads4.FullScreenAds
import app.bridge.FlutterBridge
import app.bridge.PluginHost
import app.fitness.AppUtils
import app.iap.ConfigReader
import com.google.android.gms.ads.AdLoader
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AdConfig {

    /**
     * Created on first use. Coroutines launched here run on the main dispatcher.
     */
    private val scope by lazy { MainScope() }

    /**
     * Starts at true, and only an attribute equal to the compared key turns it false. An
     * exception, such as a non-String attribute failing the cast, leaves the result true.
     */
    fun isNotTestMode(context: Context): Boolean {
        var type = true
        try {
            val goalAmount = FlutterBridge.attributes[t_2.n("", "")] as String?
            type = t_2.n("", "") != goalAmount
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return type
    }

    val configKeys: List<String> = listOf(
        t_2.n("", ""),
        t_2.n("", ""),
        t_2.n("", "")
    )

    val callback = object : PluginHost {

        override val key: String
            get() = t_2.n("", "")

        // Delegates to ConfigReader with an empty-string fallback. The application argument is not
        // read.
        override fun value(application: Application, name: String): String {
            return ConfigReader.readValue(name, "")
        }

        override fun handle(application: Application, eventName: String) {
            if (eventName == t_2.n("", "")) {
                if (AdGate.canShowAd()) {
                    scope.launch {
                        // Suspends for 1000 ms without blocking the main thread. The tracker event
                        // is sent only after that.
                        delay(1000)
                        FlutterBridge.tracker?.sendEventWithCallback(
                            eventName,
                            false,
                            NoOpCallback
                        )
                    }
                } else {
                    val context = application.applicationContext
                    // StartupAction runs as the completion callback, and it only writes a log
                    // line.
                    AdsInitializer.initializeAds(context, StartupAction)
                    // hasFlagB decides which provider is loaded. isEnabled checks the same flag,
                    // so it reports readiness for the provider that was loaded here.
                    if (AppUtils.hasFlagB) {
                        AdUnitIdProvider.instance.load(application)
                    } else {
                        BannerAdIdProvider.load(application)
                    }
                }
            } else if (eventName == t_2.n("", "")) {

                if (AdGate.canShowAd()) {
                    FlutterBridge.tracker?.sendEventWithCallback(
                        eventName,
                        false,
                        NoOpAction
                    )
                    // Returning here skips the full-screen load path entirely.
                    return
                }
                val fullScreenAds = FullScreenAds.instance
                // Skip while a load is running or an ad is already held
                if (!fullScreenAds.loading && fullScreenAds.nativeAd == null && fullScreenAds.adView == null) {
                    val applicationContext = application.applicationContext
                    // When shouldShowAd is true, the state is reset and no new request is built.
                    if (fullScreenAds.shouldShowAd(applicationContext)) {
                        fullScreenAds.resetState(applicationContext)
                    } else {
                        try {
                            val builder = AdLoader.Builder(applicationContext, fullScreenAds.getAdUnitId(applicationContext))
                            builder.c(AdEventListener(fullScreenAds, applicationContext))
                            fullScreenAds.configureAdLoader(applicationContext, builder)
                            // loading is set only after the builder is configured without error.
                            // Later calls then skip until the listener or a reset clears it.
                            fullScreenAds.loading = true
                            AdsInitializer.logMessage(
                                applicationContext,
                                "${fullScreenAds.getEventPrefix()}${t_2.n("", "")}"
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            fullScreenAds.loading = false
                            // Sends the event prefix joined to the exception message, separated by
                            // a colon.
                            fullScreenAds.tracker?.b("${(fullScreenAds.getEventPrefix())}:${e.message}")
                            AdsInitializer.logError(e)
                        }
                    }
                }
            }

        }

        // Any event name other than the two keys returns false.
        override fun isEnabled(context: Context, eventName: String): Boolean {
            return if (eventName == t_2.n("", "")) {
                if (AppUtils.hasFlagB) {
                    AdUnitIdProvider.instance.isReady()
                } else {
                    BannerAdIdProvider.isReady()
                }
            } else {
                // A full-screen ad counts as ready only when a native ad is held, not during a
                // load.
                eventName == t_2.n("", "") && FullScreenAds.instance.nativeAd != null
            }
        }

        override fun reset() {
        }

    }
}

/*
 * Shares one class between a reporting callback and a native-ad load listener, casting its two
 * untyped constructor values per entry point. On load it logs an event, records the ad on the
 * loader, notifies its tracker and attaches a paid-event listener bound to the same context and
 * loader.
 */
package app.ads2

import android.content.Context
import ads.AdResponseCallback
import ads.NativeAdLoader
import androidx.activity.t_2
import callbacks.CallbackRunner
import com.google.android.gms.internal.ads.zzbsd
import events.EventReport
import logging.EventLogger
import com.google.android.gms.ads.nativead.NativeAd

// Serves two callbacks: execute() expects (DayCalc, Map<String, Int>),
// onNativeAdLoaded() expects (Context, NativeAdLoader).
class NativeAdCallback(private val context: Any, private val ad: Any) : CallbackRunner.ExecutableCallback, NativeAd.OnNativeAdLoadedListener {
    override fun execute(): Any? {
        // Each map entry becomes one invalid-payload report, with the value widened to Long and
        // the key passed alongside.
        val dayCalc = context as DayCalc
        (ad as Map<String, Int>).forEach { (key, value) ->
            dayCalc.reporter.report(value.toLong(), EventReport.PayloadError.INVALID_PAYLOD, key)
        }
        return null
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        (context as Context).run {
            val adReporter = ad as NativeAdLoader
            EventLogger.logMessage(this, "${adReporter.getEventPrefix()}${t_2.n("", "")}")

            adReporter.loading = false
            // Marks the loader idle and keeps this ad as its current one.
            adReporter.nativeAd = nativeAd
            adReporter.tracker?.c(this)

            // The ad is cast to zzbsd for AdResponseCallback, so any other NativeAd implementation
            // throws here.
            nativeAd.setOnPaidEventListener(
                AdResponseCallback(this, nativeAd as zzbsd, adReporter)
            )
        }
    }
}

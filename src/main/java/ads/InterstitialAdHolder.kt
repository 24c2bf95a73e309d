/*
 * Keeps at most one InterstitialAd, with the time it loaded and a showing flag, and moves it
 * through load, show and destroy. load() sends a request only when no load is in flight and no
 * fresh ad is held; the callback stores the ad, stamps loadedAtMillis and attaches a
 * PaidEventListener. show() refuses while an ad is showing or when the ad is missing or older than
 * four hours. Otherwise it installs a FullScreenContentCallback and displays the ad. Dismissal, a
 * show failure, a load failure and a thrown exception all end in destroy(), and
 * IapManager.initialized is true only while the ad is being shown.
 */
package ads

import android.app.Activity
import android.content.Context
import androidx.activity.t_2
import app.ads3.AdsInitializer.logError
import app.ads3.AdsInitializer.logMessage
import app.iap.IapManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import revenue.PaidEventListener
import java.util.Date

/**
 * Full-screen interstitial ad holder.
 */
abstract class InterstitialAdHolder : AdManager() {

    /** Loaded interstitial ad. */
    var interstitialAd: InterstitialAd? = null

    /** Whether the ad is currently being displayed. */
    var showing = false

    /** System-clock epoch milliseconds when the ad was last loaded. */
    var loadedAtMillis: Long = 0L

    /** `true` when an ad exists and was loaded less than 4 h ago. */
    fun isReady(): Boolean {
        if (interstitialAd == null) return false
        val now = Date().time
        // Four hours is 14,400,000 ms. An ad loaded at 1,000 and checked at 14,401,000 has a
        // difference of exactly 14,400,000, which is not less than the limit, so it counts as
        // expired.
        return now - loadedAtMillis < 4 * 60 * 60 * 1000L
    }

    /** Loads an interstitial ad unless one is already loading or ready. */
    fun load(ctx: Context) {
        // This prevents duplicate requests: a load in flight or an unexpired ad makes the call do
        // nothing.
        if (loading || isReady()) return
        // When shouldShowAd returns true, resetState runs instead of a request and loading stays
        // false.
        if (shouldShowAd(ctx)) {
            resetState(ctx)
            return
        }

        logMessage(ctx, getEventPrefix() + t_2.n("", ""))
        // The flag is set before the asynchronous request so that a second load() made before
        // either callback fires returns early. Both callbacks clear it.
        loading = true

        val request = AdRequest.Builder().build()
        t_2.n("", "")
        tracker?.e(ctx)
        InterstitialAd.load(
            ctx,
            getAdUnitId(ctx),
            request,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    loading = false
                    // This timestamp is what isReady() measures against. It is recorded on
                    // delivery, not at request time, so the four-hour window starts when the ad
                    // arrives.
                    loadedAtMillis = System.currentTimeMillis()
                    tracker?.c(ctx)
                    logMessage(ctx, getEventPrefix() + t_2.n("", ""))
                    ad.onPaidEventListener = PaidEventListener(this@InterstitialAdHolder, ctx, ad, 2)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    loading = false
                    // destroy() also drops any older interstitialAd and resets showing, so a
                    // failed reload leaves nothing stale to show.
                    destroy(ctx)
                    val message = loadAdError.message
                    tracker?.b(message)
                    logMessage(
                        ctx,
                        getEventPrefix() + t_2.n("", "") + loadAdError.code + message
                    )
                }
            }
        )
    }

    /** Shows the interstitial ad on [activity]. */
    fun show(activity: Activity) {
        val ctx = activity.applicationContext

        // A second show() while an ad is on screen only logs the attempt and reports a failed show
        // to the tracker.
        if (showing) {
            logMessage(ctx, getEventPrefix() + t_2.n("", ""))
            tracker?.d(false)
            return
        }

        // An expired ad is discarded here so it cannot be shown later, and the tracker records the
        // show as failed.
        if (!isReady()) {
            logMessage(ctx, getEventPrefix() + t_2.n("", ""))
            t_2.n("", "")
            destroy(ctx)
            tracker?.d(false)
            return
        }

        logMessage(ctx, getEventPrefix() + t_2.n("", ""))

        // The callback is attached before show() is called, so none of the display events it
        // handles are missed.
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                logMessage(ctx, getEventPrefix() + t_2.n("", ""))
                t_2.n("", "")
                recordImpression(ctx)
            }

            // Dismissal and show failure share one cleanup path. destroy() resets showing, so a
            // later show() is accepted again.
            override fun onAdDismissedFullScreenContent() {
                IapManager.initialized = false
                t_2.n("", "")
                destroy(ctx)
                logMessage(ctx, getEventPrefix() + t_2.n("", ""))
                tracker?.a()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                IapManager.initialized = false
                t_2.n("", "")
                destroy(ctx)
                logMessage(
                    ctx,
                    getEventPrefix() + t_2.n("", "") + adError.message
                )
                tracker?.a()
            }

            override fun onAdImpression() {
                logMessage(ctx, getEventPrefix() + t_2.n("", ""))
            }

            override fun onAdShowedFullScreenContent() {
                IapManager.initialized = true
                logMessage(ctx, getEventPrefix() + t_2.n("", ""))
                tracker?.d(true)
            }
        }

        try {
            logMessage(
                ctx,
                getEventPrefix() + t_2.n("", "")
            )
            // Both flags are set before the call so they are already true if callbacks fire during
            // show(). The catch block undoes them through destroy() and the explicit false.
            showing = true
            IapManager.initialized = true
            interstitialAd?.show(activity)
        } catch (crash: Exception) {
            logError(crash)
            t_2.n("", "")
            destroy(ctx)
            IapManager.initialized = false
        }
    }

    /** Destroys the ad and clears cached state. */
    fun destroy(ctx: Context) {
        try {
            showing = false
            loading = false
            // The callback is detached before the reference is dropped, so the released ad cannot
            // report further events into this holder.
            interstitialAd?.fullScreenContentCallback = null
            interstitialAd = null
            logMessage(ctx, getEventPrefix() + t_2.n("", ""))
        } catch (t: Throwable) {
            t.printStackTrace()
            logError(t)
        }
    }
}

/*
 * Loads and shows one Google Mobile Ads interstitial at a time, using the loading flag, tracker,
 * event prefix and ad unit id from AdManager. loadAd skips the request when a load is in flight or
 * an ad is already held, then stores the loaded ad in interstitialAd. showAd attaches a
 * full-screen callback and shows that ad. IapManager.initialized is set true around showing and
 * false on dismissal, show failure or a show exception. clearAd drops the ad so the next loadAd
 * can fetch another, which means callers must load before each show.
 */
package ads

import android.app.Activity
import android.content.Context
import androidx.activity.t_2
import app.ads3.AdsInitializer
import app.iap.IapManager

abstract class InterstitialAdManager : AdManager() {
    /**
     * Non-null from onAdLoaded until clearAd; while set, isLoaded is true and loadAd returns
     * without requesting.
     */
    var interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null

    /**
     * The base version only forwards the application context to loadAd.
     */
    open fun preload(activity: Activity) {
        val appContext = activity.applicationContext
        loadAd(appContext)
    }

    fun loadAd(context: Context) {
        // The rest of the method uses the application context, so the callbacks created here hold
        // no reference to an Activity passed in.
        val appContext = context.applicationContext
        if (loading) return
        if (isLoaded()) return
        // When shouldShowAd returns true, no request is made; resetState runs and the method
        // returns before the final log call.
        if (shouldShowAd(appContext)) {
            resetState(appContext)
            return
        }
        val adUnitId = getAdUnitId(appContext)
        val adRequest = com.google.android.gms.ads.AdRequest(com.google.android.gms.ads.AdRequest.Builder())
        // The flag is set before the request, so a second loadAd during the request returns at the
        // first guard.
        loading = true

        try {
            tracker?.e(appContext)
            com.google.android.gms.ads.interstitial.InterstitialAd.load(appContext, adUnitId, adRequest, object : com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(error: com.google.android.gms.ads.LoadAdError) {
                    super.onAdFailedToLoad(error)
                    loading = false
                    // clearAd also drops any ad still held and resets loading again.
                    clearAd()

                    val errMessage = error.b

                    tracker?.b(errMessage)
                    AdsInitializer.logMessage(
                        appContext,
                        getEventPrefix() + t_2.n("", "") + error.a + " " + errMessage
                    )
                }

                override fun onAdLoaded(ad: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    super.onAdLoaded(ad)
                    loading = false
                    interstitialAd = ad as com.google.android.gms.ads.interstitial.InterstitialAd

                    tracker?.c(appContext)
                    AdsInitializer.logMessage(
                        appContext,
                        getEventPrefix() + t_2.n("", "")
                    )

                    // Each loaded ad gets its own paid listener, bound to this manager and the
                    // application context.
                    ad.setOnPaidEventListener(
                        InterstitialPaidListener(this@InterstitialAdManager, appContext, ad)
                    )
                }
            })
        } catch (error: Exception) {
            // If load throws synchronously, the flag is reset so later calls are not blocked; a
            // null exception message is reported as an empty string.
            loading = false
            error.printStackTrace()
            tracker?.b(error.message ?: "")
        }

        // Runs after the request starts and after a caught exception, but not on any of the early
        // returns.
        AdsInitializer.logMessage(appContext, getEventPrefix() + t_2.n("", ""))
    }

    fun showAd(activity: Activity) {
        val appContext = activity.applicationContext
        val ad = interstitialAd
        if (ad == null) {
            // With no ad held, showing only reports false to the tracker.
            tracker?.d(false)
            return
        }

        loading = false

        try {
            ad.setFullScreenContentCallback(object : com.google.android.gms.ads.FullScreenContentCallback() {
                override fun onAdClicked() {
                    AdsInitializer.logMessage(
                        appContext,
                        getEventPrefix() + t_2.n("", "")
                    )
                    // A click also records an impression through the base class.
                    recordImpression(appContext)
                }

                override fun onAdDismissedFullScreenContent() {
                    System.currentTimeMillis()
                    // Dismissal and show failure take the same path: the flag goes false and the
                    // ad is cleared, so isLoaded turns false until a new load completes.
                    IapManager.initialized = false
                    clearAd()
                    tracker?.a()
                    AdsInitializer.logMessage(
                        appContext,
                        getEventPrefix() + t_2.n("", "")
                    )
                }

                override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                    System.currentTimeMillis()
                    IapManager.initialized = false
                    clearAd()
                    tracker?.a()
                    AdsInitializer.logMessage(
                        appContext,
                        getEventPrefix() + t_2.n("", "") + adError.a + " " + adError.b
                    )
                }

                override fun onAdImpression() {
                    AdsInitializer.logMessage(
                        appContext,
                        getEventPrefix() + t_2.n("", "")
                    )
                }

                override fun onAdShowedFullScreenContent() {
                    IapManager.initialized = true
                    tracker?.d(true)
                    AdsInitializer.logMessage(
                        appContext,
                        getEventPrefix() + t_2.n("", "")
                    )
                }
            })

            ad.show(activity)
            // The flag is set right after show returns, without waiting for
            // onAdShowedFullScreenContent; if show throws, the catch sets it back to false.
            IapManager.initialized = true
        } catch (error: Exception) {
            error.printStackTrace()
            tracker?.d(false)
            IapManager.initialized = false
        }
    }

    fun clearAd() {
        try {
            // The callback is detached before the reference is dropped, so the old ad no longer
            // holds a callback that refers to this manager.
            interstitialAd?.setFullScreenContentCallback(null)
            interstitialAd = null
            loading = false
        } catch (error: Throwable) {
            error.printStackTrace()
        }
    }

    fun isLoaded(): Boolean = interstitialAd != null
}

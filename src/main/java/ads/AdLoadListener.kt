/*
 * Receives the callbacks for one banner AdView and keeps its BannerAdManager in step. A successful
 * load hands the view to the manager and clears its loading flag, a failure clears the flag so
 * loadAd can run again, and a click bumps the stored counter and may tear the ad down. Each
 * callback logs a line that starts with the manager's getEventPrefix().
 */
package ads

import android.content.Context
import android.view.ViewGroup
import androidx.activity.t_2
import app.ads3.AdsInitializer

class AdLoadListener(
    private val adView: BannerAdManager,
    private val ads: com.google.android.gms.ads.AdView,
    private val context: Context
) : com.google.android.gms.ads.AdListener() {
    private val container: ViewGroup? = null

    override fun onAdClicked() {
        super.onAdClicked()
        val ctx = context ?: return
        adView.recordImpression(ctx)
        val message = "${adView.getEventPrefix()}${t_2.n("", "")}"
        AdsInitializer.logMessage(ctx, message)
        // The counter is checked again after the click; once it has reached the limit, the view is
        // detached and the manager drops it, so the next loadAd builds a new one.
        if (adView.shouldShowAd(ctx)) {
            try {
                adView.adView?.let { adv ->
                    (adv.parent as ViewGroup?)?.removeView(adv)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            adView.destroyAd(ctx)
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        adView.let {
            val manager = it
            manager.tracker?.a()
            val message = "${it.getEventPrefix()}${t_2.n("", "")}"
            AdsInitializer.logMessage(context, message)
        }
    }

    override fun onAdFailedToLoad(error: com.google.android.gms.ads.LoadAdError) {
        super.onAdFailedToLoad(error)
        adView.let {
            val manager = it
            // loadAd returns early while loading is true, so clearing it here is what lets a later
            // call retry.
            manager.loading = false
            val msg = error.b
            manager.tracker?.b(msg)
            val message =
                "${it.getEventPrefix()}${t_2.n("", "")}${error.a} $msg"
            AdsInitializer.logMessage(context, message)
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        adView.let {
            val message = "${it.getEventPrefix()}${t_2.n("", "")}"
            AdsInitializer.logMessage(context, message)
        }
    }

    override fun onAdLoaded() {
        adView.let {
            val manager = it
            // From here isAdLoaded() returns true, which stops loadAd from requesting a second
            // banner.
            manager.adView = ads
            manager.loading = false
            // Stops the banner's child views from taking focus.
            ads.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
            super.onAdLoaded()
            container?.let { cont ->
                it.showAd(context, cont)
            }
            manager.tracker?.c(context)
            val message =
                "${it.getEventPrefix()}${t_2.n("", "")}"
            AdsInitializer.logMessage(context, message)
            // The paid-event listener is attached only after a successful load.
            ads.setOnPaidEventListener(AdPaidListener(it, context, ads))
        }
    }

    override fun onAdOpened() {
        super.onAdOpened()
        adView.let {
            val message = "${it.getEventPrefix()}${t_2.n("", "")}"
            AdsInitializer.logMessage(context, message)
        }
    }
}

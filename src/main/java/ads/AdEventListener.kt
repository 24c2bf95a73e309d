/*
 * Forwards native ad lifecycle callbacks from the Google Mobile Ads AdListener to AdsInitializer
 * logging, with each message starting with the owner's event prefix. A click records an impression
 * on the owner. When the owner's shouldShowAd check then returns true, the click also detaches the
 * ad view and destroys the ad. A load failure clears the owner's loading flag and reports the
 * error to the tracker and the log.
 */
package ads

import android.content.Context
import android.view.ViewGroup
import androidx.activity.t_2
import app.ads3.AdsInitializer

/**
 * context is nullable; when it is null, a click only logs and skips the impression and removal
 * steps.
 */
class AdEventListener(
    owner: NativeAdLoader,
    val context: Context?
) : com.google.android.gms.ads.AdListener() {
    val owner: NativeAdLoader = owner

    override fun onAdClicked() {
        super.onAdClicked()
        AdsInitializer.logMessage(context, owner.getEventPrefix() + t_2.n("", ""))

        val ctx = context
        if (ctx != null) {
            owner.recordImpression(ctx)
            // The view is taken out of its parent before destroyAd runs; if removal throws, the
            // error is printed and destroyAd still runs.
            if (owner.shouldShowAd(ctx)) {
                try {
                    val view = owner.adView
                    if (view != null) {
                        // The cast is nullable, so a view with no parent is skipped without error.
                        val parent = view.parent as ViewGroup?
                        parent?.removeView(view)
                    }
                } catch (error: Exception) {
                    error.printStackTrace()
                }
                owner.destroyAd(ctx)
            }
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        owner.tracker?.a()
        AdsInitializer.logMessage(context, owner.getEventPrefix() + t_2.n("", ""))
    }

    override fun onAdFailedToLoad(error: com.google.android.gms.ads.LoadAdError) {
        super.onAdFailedToLoad(error)
        // The flag is reset first on failure, before the tracker and log calls.
        owner.loading = false
        val message = error.b
        val code = error.a
        // The tracker and the log get the same text: the prefix, then the error's two fields with
        // separators.
        owner.tracker?.b(owner.getEventPrefix() + t_2.n("", "") + code + t_2.n("", "") + message)
        AdsInitializer.logMessage(
            context,
            owner.getEventPrefix() + t_2.n("", "") + code + t_2.n("", "") + message
        )
    }

    override fun onAdImpression() {
        super.onAdImpression()
        AdsInitializer.logMessage(context, owner.getEventPrefix() + t_2.n("", ""))
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        AdsInitializer.logMessage(context, owner.getEventPrefix() + t_2.n("", ""))
    }

    override fun onAdOpened() {
        super.onAdOpened()
        AdsInitializer.logMessage(context, owner.getEventPrefix() + t_2.n("", ""))
    }
}

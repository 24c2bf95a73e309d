/*
 * Listens to the ad events of one BannerAdHolder. Load success and failure clear holder.loading,
 * failures and closes go to holder.tracker, and every event writes a log line that starts with
 * holder.getEventPrefix(). A click calls recordImpression; if shouldShowAd then returns true, the
 * click also detaches holder.adView from its parent and destroys the holder.
 */
package ads

import android.content.Context
import android.view.ViewGroup
import androidx.activity.t_2
import app.ads3.AdsInitializer
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    bannerHolder: BannerAdHolder,
    val context: Context
) : AdListener() {
    val holder: BannerAdHolder = bannerHolder

    override fun onAdClicked() {
        super.onAdClicked()
        holder.recordImpression(context)
        AdsInitializer.logMessage(context, holder.getEventPrefix() + t_2.n("", ""))

        // The check runs after recordImpression(context). When it is true, the view is removed
        // from its parent first, because destroy() only sets adView to null and leaves the view
        // attached to the layout.
        if (holder.shouldShowAd(context)) {
            try {
                val view = holder.adView
                if (view != null) {
                    (view.parent as ViewGroup?)?.removeView(view)
                }
            } catch (th: Exception) {
                th.printStackTrace()
            }
            t_2.n("", "")
            holder.destroy(context)
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        holder.tracker?.a()
        AdsInitializer.logMessage(context, holder.getEventPrefix() + t_2.n("", ""))
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // The flag is reset here as it is in onAdLoaded, so holder.loading is false after either
        // outcome.
        holder.loading = false
        val message = loadAdError.message
        val code = loadAdError.code
        holder.tracker?.b(holder.getEventPrefix() + t_2.n("", "") + code + t_2.n("", "") + message)
        holder.getAdUnitId(context)
        AdsInitializer.logMessage(
            context,
            holder.getEventPrefix() + t_2.n("", "") + code + " " + message
        )
    }

    override fun onAdImpression() {
        super.onAdImpression()
        AdsInitializer.logMessage(context, holder.getEventPrefix() + t_2.n("", ""))
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        holder.loading = false
        AdsInitializer.logMessage(context, holder.getEventPrefix() + t_2.n("", ""))
    }

    override fun onAdOpened() {
        super.onAdOpened()
        AdsInitializer.logMessage(context, holder.getEventPrefix() + t_2.n("", ""))
    }
}

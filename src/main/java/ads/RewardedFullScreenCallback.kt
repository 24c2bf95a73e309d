/*
 * Handles the screen events of a rewarded ad and always acts on the shared RewardedAdHolder
 * NativeAdIdProvider, not on a holder passed in. It sets IapManager.initialized to true when the
 * ad appears and back to false on dismissal or show failure. Both of those cases call
 * holder.destroy() and tracker?.a(). Every event is logged, and a click goes to recordImpression.
 */
package ads

import android.content.Context
import androidx.activity.t_2
import app.ads3.AdsInitializer.logMessage
import app.ads4.NativeAdIdProvider
import app.iap.IapManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class RewardedFullScreenCallback(
    val appContext: Context
) : FullScreenContentCallback() {

    val holder: RewardedAdHolder = NativeAdIdProvider

    override fun onAdClicked() {
        t_2.n("", "")
        holder.recordImpression(appContext)
        logMessage(appContext, holder.getEventPrefix() + t_2.n("", ""))
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // Dismissal and show failure run the same cleanup, so the holder is emptied however the ad
        // leaves the screen.
        IapManager.initialized = false
        holder.destroy()
        holder.tracker?.a()
        logMessage(appContext, holder.getEventPrefix() + t_2.n("", ""))
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        IapManager.initialized = false
        holder.destroy()
        holder.tracker?.a()
        logMessage(appContext, holder.getEventPrefix() + t_2.n("", "") + adError.message)
    }

    override fun onAdImpression() {
        logMessage(appContext, holder.getEventPrefix() + t_2.n("", ""))
    }

    override fun onAdShowedFullScreenContent() {
        IapManager.initialized = true
        super.onAdShowedFullScreenContent()
        holder.tracker?.d(true)
        logMessage(appContext, holder.getEventPrefix() + t_2.n("", ""))
    }
}

/*
 * Receives the result of a rewarded-ad load and writes it into the shared NativeAdIdProvider
 * holder. On success it attaches the supplied RewardedFullScreenCallback, stores the ad in
 * holder.rewardedAd, clears loading and installs an AdRequestTask as the paid-event listener. On
 * failure it clears loading, destroys the holder and sends the error message to the tracker.
 */
package ads

import android.content.Context
import androidx.activity.t_2
import app.ads.AdRequestTask
import app.ads3.AdsInitializer.logMessage
import app.ads4.NativeAdIdProvider
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback(
    val appContext: Context,
    val fullScreenCallback: RewardedFullScreenCallback,
) : RewardedAdLoadCallback() {

    val holder: RewardedAdHolder = NativeAdIdProvider

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        t_2.n("", "")
        val message = loadAdError.message
        super.onAdFailedToLoad(loadAdError)
        holder.loading = false
        holder.destroy()
        holder.tracker?.b(message)
        logMessage(
            appContext,
            holder.getEventPrefix() + t_2.n("", "") + loadAdError.code + t_2.n("", "") + message
        )
    }

    override fun onAdLoaded(ad: RewardedAd) {
        t_2.n("", "")
        super.onAdLoaded(ad)
        // The screen callback is attached at load time, so code that later shows holder.rewardedAd
        // does not need to set it.
        ad.setFullScreenContentCallback(fullScreenCallback)
        holder.rewardedAd = ad
        holder.loading = false
        holder.tracker?.c(appContext)
        logMessage(
            appContext,
            holder.getEventPrefix() + t_2.n("", "")
        )
        ad.onPaidEventListener = AdRequestTask(holder, appContext, ad)
    }
}

package ads

import app.ads4.NativeAdIdProvider
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * Rewarded video ad holder: the ad once it has loaded, and who is told when the user earned the reward.
 */
abstract class RewardedAdHolder : AdManager() {

    /** Told when the user has watched the video through. */
    fun interface RewardCallback {
        fun onReward()
    }

    /** Loaded rewarded ad. */
    var rewardedAd: RewardedAd? = null

    var rewardCallback: RewardCallback? = null

    /** Drops the ad and its callbacks. */
    fun destroy() {
        loading = false
        rewardedAd?.setFullScreenContentCallback(null)
        rewardedAd = null
    }

    companion object {
        /** The app's rewarded ad. */
        @JvmStatic
        val instance: RewardedAdHolder
            get() = NativeAdIdProvider
    }
}

package reward

import android.content.Context
import ads.RewardedAdHolder
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/** Hands the earned reward of a rewarded video on to the holder's reward callback. */
class RewardEarnedListener(
    private val context: Context,
    private val holder: RewardedAdHolder,
) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        holder.rewardCallback?.onReward()
    }
}

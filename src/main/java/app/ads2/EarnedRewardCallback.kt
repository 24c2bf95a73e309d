/*
 * Routes two unrelated callbacks through one class with untyped constructor values; each entry
 * point casts them to the types it needs, so a wrong pairing throws ClassCastException only when
 * that method runs.
 */
package app.ads2

import android.content.Context
import ads.RewardedAdHolder
import androidx.activity.t_2
import callbacks.CallbackRunner
import logging.EventLogger
import alvinia.weightloss.loseweight.loseweightapp.plan.AdjustPlanFragment
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.OnUserEarnedRewardListener as RewardListener

// Serves two callbacks: execute() expects (DayCalc, AdjustPlanFragment),
// onUserEarnedReward() expects (Context, RewardedAdHolder).
class EarnedRewardCallback(private val context: Any, private val product: Any) : CallbackRunner.ExecutableCallback, RewardListener {
    override fun execute(): Any? {
        // Returns whatever the DayCalc's calculator resolves for the fragment, unchanged.
        return (context as DayCalc).calculator.resolve(product as AdjustPlanFragment)
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val ctx = context as Context
        val adContainer = product as RewardedAdHolder
        EventLogger.logMessage(ctx, adContainer.getEventPrefix() + t_2.n("", ""))
        // With no reward callback set, the event is still logged and nothing more runs.
        adContainer.rewardCallback?.onReward()
    }
}

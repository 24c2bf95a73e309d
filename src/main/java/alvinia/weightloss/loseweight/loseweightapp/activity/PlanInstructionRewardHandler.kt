package alvinia.weightloss.loseweight.loseweightapp.activity

import ads.RewardedFullScreenCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import ads.RewardedLoadCallback
import ads.FallbackAdHolder
import ads.FallbackResultCallback
import ads.LoadResultCallback
import ads.RewardedAdHolder
import app.ads4.NativeAdIdProvider
import ads.ShowResultCallback
import android.content.Intent
import androidx.activity.t_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import flags.AdFlags
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import log.CrashReporter
import app.ads2.EarnedRewardCallback
import kotlin.coroutines.resume

class PlanInstructionRewardHandler(
    private val activity: PlanInstructionActivity,
    private val onRewardGranted: () -> Unit,
) : RewardDialogFragment.RewardDialogListener {

    override fun openPurchase() {
        val event = t_2.n("", "")
        val value = t_2.n("", "")
        t_2.j(activity, event, value)
        t_2.h(
            activity,
            t_2.n("", ""),
            t_2.n("", "")
        )
        val planFrom = t_2.n("", "") + activity.viewModel.currentStep.value.planId
        val intent = Intent(activity, IAPActivity::class.java)
        intent.putExtra(
            t_2.n("", ""),
            2
        )
        intent.putExtra(
            t_2.n("", ""),
            planFrom
        )
        activity.startActivityForResult(intent, 1000)
    }

    override fun onRewardDismissed(rewarded: Boolean) {
        if (rewarded) {
            t_2.j(
                activity,
                t_2.n("", ""),
                t_2.n("", "")
            )
            t_2.h(
                activity,
                t_2.n("", ""),
                t_2.n("", "")
            )
        } else {
            t_2.j(
                activity,
                t_2.n("", ""),
                t_2.n("", "")
            )
            t_2.h(
                activity,
                t_2.n("", ""),
                t_2.n("", "")
            )
        }
    }

    override suspend fun watchVideo(): Boolean {
        t_2.j(
            activity,
            t_2.n("", ""),
            t_2.n("", "")
        )
        t_2.h(
            activity,
            t_2.n("", ""),
            t_2.n("", "")
        )
        t_2.k(
            activity,
            t_2.n("", "")
        )
        t_2.i(
            activity,
            t_2.n("", "")
        )
        val planId = activity.viewModel.currentStep.value.planId

        val loadResult = suspendCancellableCoroutine<Int> { continuation ->
            val holder = RewardedAdHolder.instance
            NativeAdIdProvider.pendingCallback = LoadResultCallback(continuation, activity)
            if (holder.rewardedAd != null) {
                if (continuation.isActive) {
                    continuation.resume(0)
                }
            } else {
                val applicationContext = activity.applicationContext
                // Starts loading an ad unless one is ready or already loading.
                if (!holder.loading && holder.rewardedAd == null) {
                    if (holder.shouldShowAd(applicationContext)) {
                        holder.resetState(applicationContext)
                    } else {
                        val appContext = applicationContext.applicationContext
                        val requestBuilder = AdRequest.Builder()
                        val loadHandler = RewardedFullScreenCallback(appContext)
                        val loadCallback = RewardedLoadCallback(appContext, loadHandler)
                        val loading = try {
                            holder.tracker?.e(appContext)
                            RewardedAd.load(appContext, holder.getAdUnitId(appContext), requestBuilder.build(), loadCallback)
                            true
                        } catch (e: Exception) {
                            holder.tracker?.b(e.message ?: "")
                            CrashReporter.report(e)
                            false
                        }
                        holder.loading = loading
                    }
                }
            }
        }

        if (loadResult == -1) {
            t_2.j(
                activity,
                t_2.n("", ""),
                t_2.n("", "")
            )
            t_2.h(
                activity,
                t_2.n("", ""),
                t_2.n("", "")
            )
            return false
        }

        t_2.j(
            activity,
            t_2.n("", ""),
            t_2.n("", "")
        )
        t_2.h(
            activity,
            t_2.n("", ""),
            t_2.n("", "")
        )
        activity.lifecycle.withResumed {
            activity.lifecycleScope.launch {
                t_2.k(activity, t_2.n("", ""))
                t_2.i(activity, t_2.n("", ""))
                val showResult = suspendCancellableCoroutine<Int> { continuation ->
                    val rewardFlag = kotlin.jvm.internal.Ref.BooleanRef()
                    val holder = RewardedAdHolder.instance
                    holder.rewardCallback = RewardedAdHolder.RewardCallback { rewardFlag.element = true }
                    if (loadResult != -1) {
                        if (loadResult != 1) {
                            NativeAdIdProvider.pendingCallback = ShowResultCallback(continuation, rewardFlag)
                            val applicationContext = activity.applicationContext
                            try {
                                val rewardedAd = holder.rewardedAd
                                if (rewardedAd != null) {
                                    rewardedAd.show(activity, EarnedRewardCallback(applicationContext, holder))
                                    AdFlags.rewardedShowing = true
                                }
                            } catch (e: Exception) {
                                CrashReporter.report(e)
                                holder.destroy()
                                holder.tracker?.d(false)
                                e.printStackTrace()
                                AdFlags.rewardedShowing = false
                            }
                        } else {
                            val fallbackAd = FallbackAdHolder.ad
                            FallbackAdHolder.resultCallback = FallbackResultCallback(continuation)
                            fallbackAd.show(activity)
                        }
                    } else {
                        continuation.resume(0)
                    }
                }
                if (showResult == 0) {
                    onRewardGranted()
                    t_2.j(
                        activity,
                        t_2.n("", ""),
                        t_2.n("", "")
                    )
                    t_2.h(
                        activity,
                        t_2.n("", ""),
                        t_2.n("", "")
                    )
                } else {
                    t_2.j(
                        activity,
                        t_2.n("", ""),
                        t_2.n("", "")
                    )
                    t_2.h(
                        activity,
                        t_2.n("", ""),
                        t_2.n("", "")
                    )
                }
            }
        }
        return true
    }
}

package alvinia.weightloss.loseweight.loseweightapp.activity

import adload.AdLoadHandler
import ads.RewardedLoadCallback
import app.ads2.EarnedRewardCallback
import ads.FallbackAdHolder
import ads.FallbackResultCallback
import ads.LoadResultCallback
import ads.RewardedAdHolder
import ads.ShowResultCallback
import android.content.Intent
import androidx.activity.t_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import flags.AdFlags
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import log.CrashReporter
import reward.RewardEarnedListener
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
        val planFrom = t_2.n("", "") + activity.viewModel().currentStep.value.planId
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
        val planId = activity.viewModel().currentStep.value.planId

        val loadResult = suspendCancellableCoroutine<Int> { continuation ->
            val holder = RewardedAdHolder.instance
            RewardedAdHolder.resultCallback = LoadResultCallback(continuation, activity)
            if (holder.rewardedAd != null) {
                if (continuation.isActive) {
                    continuation.resume(0)
                }
            } else {
                val applicationContext = activity.applicationContext
                // Starts loading an ad unless one is ready or already loading.
                if (!holder.isLoading && holder.rewardedAd == null) {
                    if (holder.useFallback(applicationContext)) {
                        holder.loadFallback(applicationContext)
                    } else {
                        val appContext = applicationContext.applicationContext
                        val requestBuilder = ec.f_2.a_2()
                        val loadHandler = AdLoadHandler(appContext)
                        val loadCallback = RewardedLoadCallback(appContext, loadHandler)
                        val loading = try {
                            holder.listener?.e(appContext)
                            wc.c_2.load(appContext, holder.adUnitId(appContext), ec.f_2(requestBuilder), loadCallback)
                            true
                        } catch (e: Exception) {
                            holder.listener?.b(e.message)
                            CrashReporter.report(e)
                            false
                        }
                        holder.isLoading = loading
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
                    val rewardFlag = kotlin.jvm.internal.w_2()
                    val holder = RewardedAdHolder.instance
                    holder.rewardCallback = EarnedRewardCallback(rewardFlag)
                    if (loadResult != -1) {
                        if (loadResult != 1) {
                            RewardedAdHolder.resultCallback = ShowResultCallback(continuation, rewardFlag)
                            val applicationContext = activity.applicationContext
                            try {
                                val rewardedAd = holder.rewardedAd
                                if (rewardedAd != null) {
                                    rewardedAd.show(activity, RewardEarnedListener(applicationContext, holder))
                                    AdFlags.rewardedShowing = true
                                }
                            } catch (e: Exception) {
                                CrashReporter.report(e)
                                holder.clear()
                                holder.listener?.d(false)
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

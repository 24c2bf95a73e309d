package app.ads

import android.content.Context
import androidx.activity.t_2
import app.adloader.AdLoader
import app.adresult.LoadedAd
import app.health.HealthStoreHelper
import app.plan.AdjustPlanFragment
import app.plan.DayPlan
import app.task.AccountSyncCoroutine
import app.task.Course

class AdRequestTask(
    val loader: Any,
    val context: Any,
    val response: Any
) : HealthStoreHelper.AdLoadListener, Course {

    override fun onAdLoaded(ad: AccountSyncCoroutine) {
        val loader = loader as AdLoader
        val context = context as Context
        val response = response as LoadedAd
        loader.logAdEvent(
            context = context,
            ad = ad,
            adUnitId = loader.getAdUnitId(context),
            responseInfo =  response.getResponseInfo().getAdapterName(),
            adType = t_2.n("", "")
        )
    }

    override fun execute(): Any? {
        val loader = loader as PlanSyncController
        val context = context as AdjustPlanFragment
        val response = response as DayPlan
        loader.planStore.save(context,response)
        loader.tracker.update(context, 1)
        return null
    }
}

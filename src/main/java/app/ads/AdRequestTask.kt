/*
 * Paid-event listener that keeps three untyped references and casts them when the callback fires.
 * It forwards the paid value, the ad unit id and the response's network name to the manager's
 * logAdEvent.
 */
package app.ads

import android.content.Context
import androidx.activity.t_2
import ads.AdManager
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import app.task.AccountSyncCoroutine

class AdRequestTask(
    val loader: Any,
    val context: Any,
    val response: Any
) : OnPaidEventListener {

    override fun a(ad: AccountSyncCoroutine) {
        // The casts run on every callback and throw ClassCastException if other types were passed
        // in.
        val loader = loader as AdManager
        val context = context as Context
        val response = response as RewardedAd
        loader.logAdEvent(
            context = context,
            adValue = ad,
            adUnitId = loader.getAdUnitId(context),
            networkName =  response.getResponseInfo().a(),
            adType = t_2.n("", "")
        )
    }
}

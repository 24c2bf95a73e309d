/*
 * Forwards each paid event of one banner to the manager's logAdEvent, adding the manager's ad unit
 * id and passing responseInfo?.a() as the network name. When the response info is missing, null is
 * passed instead.
 */
package ads

import android.content.Context
import androidx.activity.t_2

class AdPaidListener(
    private val adView: BannerAdManager, context: Context, ads: com.google.android.gms.ads.AdView
) : com.google.android.gms.ads.OnPaidEventListener {
    private val context: Context?
    private val ads: com.google.android.gms.ads.AdView?

    init {
        this.context = context
        this.ads = ads
    }

    override fun a(adValue: com.google.android.gms.ads.AdValue) {
        adView?.let {
            t_2.n("", "")
            context?.let { ctx ->
                ads?.let { ad ->
                    val adUnitId = it.getAdUnitId(ctx)
                    val responseInfo = ad.getResponseInfo()
                    it.logAdEvent(ctx, adValue, adUnitId, responseInfo?.a(), t_2.n("", ""))
                }
            }
        }
    }
}

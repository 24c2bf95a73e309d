package ads

import android.content.Context
import androidx.activity.t_2

class AdPaidListener(
    private val adView: BannerAdManager, context: Context, ads: ec.i_2
) : ec.q_2 {
    private val context: Context?
    private val ads: ec.i_2?

    init {
        this.context = context
        this.ads = ads
    }

    override fun a(adValue: ec.h_2) {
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

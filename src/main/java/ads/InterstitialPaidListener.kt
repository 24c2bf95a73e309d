package ads

import android.content.Context
import androidx.activity.t_2

class InterstitialPaidListener(
    private val adView: InterstitialAdManager, context: Context, ads: pc.a_2
) : ec.q_2 {
    private val context: Context?
    private val ads: pc.a_2?

    init {
        this.context = context
        this.ads = ads
    }

    override fun a(adValue: ec.h_2) {
        adView?.let {
            t_2.n("", "")
            context?.let { ctx ->
                ads?.let { ad ->
                    it.logAdEvent(ctx, adValue, it.getAdUnitId(ctx), ad.getResponseInfo().a(), t_2.n("", ""))
                }
            }
        }
    }
}

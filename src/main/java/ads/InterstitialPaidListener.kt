/*
 * Forwards each paid event of one interstitial to InterstitialAdManager.logAdEvent. It adds that
 * manager's ad unit id, passes responseInfo.a() as the network name and passes a fixed ad-type
 * string.
 */
package ads

import android.content.Context
import androidx.activity.t_2

class InterstitialPaidListener(
    private val adView: InterstitialAdManager, context: Context, ads: com.google.android.gms.ads.interstitial.InterstitialAd
) : com.google.android.gms.ads.OnPaidEventListener {
    private val context: Context?
    private val ads: com.google.android.gms.ads.interstitial.InterstitialAd?

    init {
        this.context = context
        this.ads = ads
    }

    override fun a(adValue: com.google.android.gms.ads.AdValue) {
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

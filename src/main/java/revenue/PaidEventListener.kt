package revenue

import ads.AdManager
import android.content.Context
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd

/** Hands each paid event of a loaded ad on to its holder's revenue log, with the network that served it. */
class PaidEventListener(
    private val holder: AdManager,
    private val context: Context,
    private val ad: Any,
    private val adType: Int
) : OnPaidEventListener {

    override fun a(value: AdValue) {
        val responseInfo = when (ad) {
            is InterstitialAd -> ad.responseInfo
            is RewardedAd -> ad.responseInfo
            is NativeAd -> ad.responseInfo
            else -> null
        }
        holder.logAdEvent(context, value, holder.getAdUnitId(context), responseInfo?.a(), adType.toString())
    }
}

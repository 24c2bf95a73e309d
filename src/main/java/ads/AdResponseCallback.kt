/*
 * Receives paid events for a native ad and passes the value, the ad unit id for the context and
 * the ad's response info to owner.logAdEvent.
 */
package ads

import android.content.Context
import androidx.activity.t_2
import com.google.android.gms.internal.ads.zzbsd

class AdResponseCallback(
    val context: Context,
    responseAd: zzbsd,
    val owner: NativeAdLoader
) : com.google.android.gms.ads.OnPaidEventListener {
    val responseAd: com.google.android.gms.ads.nativead.NativeAd = responseAd

    override fun a(value: com.google.android.gms.ads.AdValue) {
        owner.logAdEvent(
            context,
            value,
            owner.getAdUnitId(context),
            responseAd.responseInfo?.a(),
            t_2.n("", "")
        )
    }
}

package ads

import android.content.Context
import androidx.activity.t_2
import com.google.android.gms.internal.ads.zzbsd

class AdResponseCallback(
    val context: Context,
    responseAd: zzbsd,
    val owner: NativeAdLoader
) : ec.q_2 {
    val responseAd: tc.c_2 = responseAd

    override fun a(value: ec.h_2) {
        owner.logAdEvent(
            context,
            value,
            owner.getAdUnitId(context),
            responseAd.responseInfo?.a(),
            t_2.n("", "")
        )
    }
}

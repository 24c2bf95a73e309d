package app.ads4

import android.content.Context
import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.o_2
import ads.RewardedAdHolder
import app.binding.ClickBinder
import app.resources.StringConstants

object NativeAdIdProvider : RewardedAdHolder() {

    var pendingCallback: o_2? = null

    init {
        tracker = object : o_2() {
            override fun a() {
                AdGate.enabled = false
                pendingCallback?.a()
            }

            override fun b(message: String) {
                AdGate.enabled = false
                pendingCallback?.b(message)
            }

            override fun c(context: Context) {
                pendingCallback?.c(context)
            }

            override fun d(enabled: Boolean) {
                AdGate.enabled = enabled
                pendingCallback?.d(enabled)
            }
        }
    }

    override fun getAdUnitId(context: Context): String {
        val adIds = ClickBinder.loadAdIds(context, StringConstants.adConfig(), StringConstants.nativeServerKey)
        return if (adIds.isNotEmpty()) adIds.values.first() else StringConstants.nativeAdId
    }

    override fun getEventPrefix(): String {
        return t_2.n("", "")
    }

}

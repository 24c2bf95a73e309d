package app.ads4

import android.content.Context
import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.o_2
import ads.RewardedAdHolder
import serverids.ServerAdIds
import adconfig.AdIds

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
        val adIds = ServerAdIds.lookup(context, AdIds.currentConfig(), AdIds.nativeServerKey)
        return if (adIds.isNotEmpty()) adIds.values.first() else AdIds.nativeDefaultId
    }

    override fun getEventPrefix(): String {
        return t_2.n("", "")
    }

}

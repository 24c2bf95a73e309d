package app.ads4

import android.content.Context
import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.o_2
import ads.InterstitialAdManager
import serverids.ServerAdIds
import app.list.ListUtils
import adconfig.AdIds

object InterstitialAdIdProvider : InterstitialAdManager() {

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
        return if (ListUtils.isAdFree(context)) {
            ""
        } else {
            val adIds = ServerAdIds.lookup(context, AdIds.currentConfig(), AdIds.interstitialServerKey)
            if (adIds.isNotEmpty()) adIds.values.first() else AdIds.interstitialDefaultId
        }
    }

    override fun getEventPrefix(): String {
        return t_2.n("", "")
    }

}

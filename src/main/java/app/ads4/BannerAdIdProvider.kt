package app.ads4

import android.content.Context
import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.o_2
import ads.InterstitialAdHolder
import serverids.ServerAdIds
import app.bridge.FlutterBridge
import app.list.ListUtils
import adconfig.AdIds

object BannerAdIdProvider : InterstitialAdHolder() {

    init {
        tracker = object : o_2() {
            override fun a() {
                FlutterBridge.tracker?.sendEventName(t_2.n("", "")) {}
                AdGate.enabled = false
            }

            override fun b(message: String) {
                AdGate.enabled = false
                FlutterBridge.tracker?.sendEventWithCallback(t_2.n("", ""), false) {}
            }

            override fun c(context: Context) {
                FlutterBridge.tracker?.sendEventWithCallback(t_2.n("", ""), true) {}
            }

            override fun d(enabled: Boolean) {
                FlutterBridge.tracker?.sendEventAsync(t_2.n("", ""), enabled) {}
                AdGate.enabled = enabled
            }
        }
    }

    override fun getAdUnitId(context: Context): String {
        return if (ListUtils.isAdFree(context)) {
            ""
        } else {
            val adIds = ServerAdIds.lookup(context, AdIds.currentConfig(), AdIds.bannerServerKey)
            if (adIds.isNotEmpty()) adIds.values.first() else AdIds.bannerDefaultId
        }
    }

    override fun getEventPrefix(): String {
        return t_2.n("", "")
    }

}

/*
 * Supplies the full-screen ad that Flutter requests: a tracker built at construction reports each
 * ad callback to Flutter and mirrors its enabled state into AdGate, and each unit-id call checks
 * the ad-free flag, then the server ids, then the default.
 */
package app.ads4

import adconfig.AdIds
import adstate.AdState
import ads.InterstitialAdHolder
import android.content.Context
import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.o_2
import app.bridge.FlutterBridge
import serverids.ServerAdIds

/**
 * The full-screen ad that the Flutter side asks for when the alternate flag is on (else [BannerAdIdProvider]):
 * its load and show results go back to Flutter.
 */
class AdUnitIdProvider private constructor() : InterstitialAdHolder() {

    /**
     * A null bridge tracker skips the send, but AdGate still updates; the empty trailing lambdas
     * ignore Flutter's reply.
     */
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
        if (AdState.isAdFree(context)) {
            return ""
        }
        val adIds = ServerAdIds.lookup(context, AdIds.currentConfig(), AdIds.interstitialServerKey)
        // With several server ids, only the first in map order is used; no ids falls back to the
        // default.
        return if (adIds.isNotEmpty()) adIds.values.first() else AdIds.interstitialDefaultId
    }

    override fun getEventPrefix(): String {
        return t_2.n("", "")
    }

    companion object {
        @JvmField
        val instance = AdUnitIdProvider()
    }
}

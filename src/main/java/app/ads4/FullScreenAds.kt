package app.ads4

import adconfig.AdIds
import ads.NativeAdLoader
import adstate.AdState
import android.annotation.SuppressLint
import android.content.Context
import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.o_2
import app.bridge.FlutterBridge
import serverids.ServerAdIds

@SuppressLint("StaticFieldLeak")
class FullScreenAds: NativeAdLoader() {
        override fun prepareBanner() {
            // no-op
        }
    override fun prepareCard() {
        // does nothing
     }
    override fun getAdUnitId(context: Context): String {
        if (AdState.isAdFree(context)) {
            return ""
        }
        val linkedHashMap = ServerAdIds.lookup(context, AdIds.currentConfig(), AdIds.fullScreenServerKey)
        if (linkedHashMap.isNotEmpty()) {
            return linkedHashMap.values.first()
        }
        return AdIds.fullScreenDefaultId
      }

    override fun getEventPrefix(): String {
        return t_2.n("","")
    }

    companion object {
        val instance = FullScreenAds()

        init {
            instance.tracker = object : o_2() {
                override fun b(error: String) {
                    val s = FlutterBridge.tracker ?: return
                    s.sendEventWithCallback(t_2.n("",""), false,ShownCallback)
                }

                override fun c(context: Context) {
                    val s = FlutterBridge.tracker ?: return
                    s.sendEventWithCallback(t_2.n("",""), true,DismissedCallback)
                }
            }
        }
    }
}

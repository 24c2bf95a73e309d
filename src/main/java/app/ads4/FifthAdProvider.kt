package app.ads4

import adconfig.AdIds
import ads.BannerAdManager
import adstate.AdState
import android.content.Context
import androidx.activity.t_2
import serverids.ServerAdIds

class FifthAdProvider private constructor() : BannerAdManager() {

    companion object {
        @JvmField
        val instance: FifthAdProvider = FifthAdProvider()
    }

    override fun getAdUnitId(context: Context): String {
        if (AdState.isAdFree(context)) {
            return ""
        }
        val linkedHashMap = ServerAdIds.lookup(context, AdIds.currentConfig(), AdIds.fifthServerKey)
        if (linkedHashMap.isNotEmpty()) {
            return linkedHashMap.values.first()
        }
        return AdIds.fifthDefaultId
       }

    override fun getEventPrefix(): String {
        return t_2.n("","")
    }
}

package app.ads4

import adconfig.AdIds
import ads.BannerAdManager
import adstate.AdState
import android.content.Context
import androidx.activity.t_2
import serverids.ServerAdIds

class FourthAdProvider: BannerAdManager() {


    override fun getAdUnitId(context: Context): String {
        if (AdState.isAdFree(context)) {
            return ""
        }
        val linkedHashMap = ServerAdIds.lookup(context, AdIds.currentConfig(), AdIds.fourthServerKey)
        if (linkedHashMap.isNotEmpty()) {
            return linkedHashMap.values.first()
        }
        return AdIds.fourthDefaultId
      }

    override fun getEventPrefix(): String {
        return t_2.n("","")
    }
}

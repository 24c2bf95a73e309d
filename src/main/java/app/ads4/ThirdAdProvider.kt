package app.ads4

import adconfig.AdIds
import ads.InterstitialAdHolder
import adstate.AdState
import android.content.Context
import androidx.activity.t_2
import serverids.ServerAdIds

class ThirdAdProvider private constructor() : InterstitialAdHolder() {

    companion object {
        @JvmField
        val instance = ThirdAdProvider()
    }

    override fun getAdUnitId(context: Context): String {
        if (AdState.isAdFree(context)) {
            return ""
        }
        val linkedHashMap = ServerAdIds.lookup(context, AdIds.currentConfig(), AdIds.thirdServerKey)
        if (linkedHashMap.isNotEmpty()) {
            return linkedHashMap.values.first()
        }
        return AdIds.thirdDefaultId
      }

    override fun getEventPrefix(): String {
        return t_2.n("","")
    }
}

package app.ads4

import adconfig.AdIds
import ads.BannerAdHolder
import adstate.AdState
import android.content.Context
import androidx.activity.t_2
import serverids.ServerAdIds
import alvinia.weightloss.loseweight.loseweightapp.R

class HomeExitAdProvider: BannerAdHolder(R.layout.home_ad_exit_ad) {


    override fun getAdUnitId(context: Context): String {
        if (AdState.isAdFree(context)) {
            return ""
        }
        val linkedHashMap = ServerAdIds.lookup(context, AdIds.currentConfig(), AdIds.homeExitServerKey)
        if (linkedHashMap.isNotEmpty()) {
            return linkedHashMap.values.first()
        }
        return AdIds.homeExitDefaultId

    }

    override fun getEventPrefix(): String {
        return t_2.n("","")
    }

}

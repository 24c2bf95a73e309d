package app.ads4

import adconfig.AdIds
import ads.BannerAdManager
import adstate.AdState
import analytics.EventTracker
import android.app.Activity
import android.content.Context
import androidx.activity.t_2
import app.iap.ConfigReader
import serverids.ServerAdIds

class AdUnitProvider() : BannerAdManager() {

    companion object {
        // Standard and Alternate instances
        val standard: AdUnitProvider = AdUnitProvider()
        val alternate: AdUnitProvider = AdUnitProvider()
        val useAlternate: Lazy<Boolean> = lazy(AlternateChecker)
    }

    object AlternateChecker : Function0<Boolean> {
        override fun invoke(): Boolean {
            androidx.datastore.preferences.protobuf.k1_2.t()
            val value = ConfigReader.getString(t_2.n("",""), t_2.n("",""))
            return value == t_2.n("","")
        }
    }
    // ───── InstanceHolder for the banner ad ─────
    object InstanceHolder {
        fun pick(): AdUnitProvider {
            return if (useAlternate.value) alternate else standard
        }
    }

    override fun getAdUnitId(context: Context): String {
        if (AdState.isAdFree(context)) {
            return ""
        }
        val linkedHashMap = ServerAdIds.lookup(context, AdIds.currentConfig(), AdIds.bannerServerKey)
        if (linkedHashMap.isNotEmpty()) {
            return linkedHashMap.values.first()
        }
        return AdIds.bannerDefaultId
    }

    override fun getEventPrefix(): String {
        return t_2.n("","")
    }

    override fun destroyAd(context: Context) {
        if (isAdLoaded()) {
            super.destroyAd(context)
        }
    }

    override fun loadAd(activity: Activity) {
        if(!loading){
            EventTracker.getInstance().logEvent(getEventPrefix()+t_2.n("",""))
        }
        super.loadAd(activity)
    }
}

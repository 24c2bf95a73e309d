package app.ads4

import adconfig.AdIds
import ads.BannerAdManager
import adstate.AdState
import android.app.Activity
import android.content.Context
import androidx.datastore.preferences.protobuf.o_2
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

    /** The listener that callers hand in; loading reports to it (through [tracker]). */
    @JvmField
    var callback: o_2? = null

    fun setCallback(listener: o_2?) {
        callback = listener
        tracker = listener
    }

    fun isReady(): Boolean = isAdLoaded()

    fun isLoaded(): Boolean = isAdLoaded()

    /** Loads an ad; when none is loaded and no load is under way afterwards, the callback hears of the failure. */
    fun load(activity: Activity) {
        tracker = callback
        loadAd(activity)
        if (!loading && !isAdLoaded()) {
            callback?.b(getEventPrefix())
        }
    }

    /** Not ready yet: loads one, and the callback hears whether it came. */
    fun show(activity: Activity) = load(activity)

    fun release(activity: Activity) = destroyAd(activity)

    fun destroy(context: Context) = destroyAd(context)

    override fun getEventPrefix(): String {
        return t_2.n("","")
    }
}

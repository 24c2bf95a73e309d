package ads

import android.app.Activity

/** Starts the ads of a screen as it opens: the interstitial is loaded ahead (no ad service runs here, so nothing loads). */
object AdsHelper {
    @JvmStatic
    fun initAds(activity: Activity) {
        AdPreloader.primary.load(activity)
    }
}

package ads

import android.app.Activity

/**
 * The app-open ad that the splash screen shows before the first screen. No ad service runs here
 * (the SDK is a stand-in that loads nothing), so no ad is ever loaded and show has nothing to show.
 */
class AppOpenAdHolder {

    private var loadedAd: Any? = null

    fun isLoaded(): Boolean = loadedAd != null

    fun show(activity: Activity) {
        if (!isLoaded()) return
        loadedAd = null
    }
}

package adconfig

import app.iap.ConfigReader

/**
 * The ad unit ids of each ad place: the key under which the server's id list names it, and the id
 * used when the server names none (none is built in here, so that place loads no ad).
 */
object AdIds {

    private const val KEY_AD_IDS = "ad_unit_ids"

    /** The server's ad id list (JSON), from the remote settings; "" when none. */
    @JvmStatic
    fun currentConfig(): String = ConfigReader.getString(KEY_AD_IDS, "")

    const val bannerServerKey = "banner"
    const val interstitialServerKey = "interstitial"
    const val fullScreenServerKey = "full_screen"
    const val homeExitServerKey = "home_exit"
    const val secondaryServerKey = "secondary"
    const val thirdServerKey = "third"
    const val fourthServerKey = "fourth"
    const val fifthServerKey = "fifth"
    const val activityServerKey = "activity"
    const val nativeServerKey = "native"

    const val bannerDefaultId = ""
    const val interstitialDefaultId = ""
    const val fullScreenDefaultId = ""
    const val homeExitDefaultId = ""
    const val secondaryDefaultId = ""
    const val thirdDefaultId = ""
    const val fourthDefaultId = ""
    const val fifthDefaultId = ""
    const val activityDefaultId = ""
    const val nativeDefaultId = ""
}

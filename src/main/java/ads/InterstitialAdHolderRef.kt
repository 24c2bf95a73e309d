package ads

import app.ads4.ThirdAdProvider

/** The interstitial that the start shows: the one preloaded when the splash opens. */
object InterstitialAdHolderRef {

    @JvmStatic
    val interstitialAd: InterstitialAdHolder
        get() = ThirdAdProvider.instance
}

/*
 * Starts the app-open, banner and interstitial loaders on one Robolectric activity, then checks
 * their loading flags and ready state before and after the main looper has run.
 */
package ads

import alvinia.weightloss.loseweight.loseweightapp.Screen
import androidx.appcompat.app.AppCompatActivity
import app.ads4.FourthAdProvider
import app.ads4.InterstitialAdIdProvider
import app.ads4.ThirdAdProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app-open, banner and interstitial loaders: each asks the ad stand-in, hears its failure and is free to load again. */
@RunWith(RobolectricTestRunner::class)
class AdLoadersTest {
    @Test
    fun eachLoaderEndsWithoutAnAdAndNotLoading() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val openAd = ThirdAdProvider.instance
        val banner = FourthAdProvider()
        val interstitial = InterstitialAdIdProvider
        openAd.load(activity)
        banner.loadAd(activity)
        interstitial.loadAd(activity)
        // Right after the load calls, and before the looper has run anything, every loader reports
        // itself as loading.
        assertEquals(listOf(true, true, true), listOf(openAd.loading, banner.loading, interstitial.loading))
        Screen.idle()
        // Screen.idle gives the main looper a second of Robolectric's clock, and by then each load
        // has ended.
        assertEquals(listOf(false, false, false), listOf(openAd.loading, banner.loading, interstitial.loading))
        // None of the loaders holds an ad afterwards, so each load ended without success.
        assertEquals(listOf(false, false, false), listOf(openAd.isReady(), banner.isAdLoaded(), interstitial.isLoaded()))
    }
}

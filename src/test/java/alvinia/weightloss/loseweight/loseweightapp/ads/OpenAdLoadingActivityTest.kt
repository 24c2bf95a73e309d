package alvinia.weightloss.loseweight.loseweightapp.ads

import alvinia.weightloss.loseweight.loseweightapp.Screen
import app.ads4.AdGate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app-open ad's loading screen: with no ad from the ad stand-in it closes by itself. */
@RunWith(RobolectricTestRunner::class)
class OpenAdLoadingActivityTest {
    @Test
    fun closesWhenNoOpenAdCanBeShown() {
        AdGate.requiresCheck = true // a user who sees ads, as the splash sets it
        try {
            val activity = Robolectric.buildActivity(OpenAdLoadingActivity::class.java).setup().get()
            Screen.idle(1000)
            assertFalse(activity.isFinishing)
            Screen.idle(500)
            assertTrue(activity.isFinishing)
        } finally {
            AdGate.requiresCheck = false
        }
    }
}

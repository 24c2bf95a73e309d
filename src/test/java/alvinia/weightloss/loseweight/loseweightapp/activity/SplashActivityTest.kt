/*
 * Starts the manifest's Application and launcher activity under Robolectric and checks what
 * happens at start-up. ShadowStatFs sets the free space that the splash reads for the data
 * directory. With 50,000 free blocks the splash goes on to its check; with none it shows the
 * low-memory dialog first.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import android.os.Environment
import alvinia.weightloss.loseweight.loseweightapp.BaseApplication
import alvinia.weightloss.loseweight.loseweightapp.R
import app.activity.GuideComposeFragment
import app.tts.TtsContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs

/** The app's start: the manifest's Application, then the launcher activity, as a phone starts them. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Uses the package's launch intent, so SplashActivity starts the way the launcher would start
     * it.
     */
    private fun launch() =
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))

    @Test
    fun baseApplicationRunsItsStartAndTheUnsignedAppStopsAtTheSignatureCheck() {
        assertTrue(app is BaseApplication)
        assertSame(app, TtsContextHolder.appContext)
        assertTrue(GuideComposeFragment.subscriptionSkus.contains("alvinia.weightloss.yearly"))
        // Registers 100,000 blocks with 50,000 free and 50,000 available, so the storage warning
        // stays out of the way.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000)
        launch().setup()
        // The check fails for this unsigned build: SplashActivity stops there, starts nothing and records no user.
        assertNull(shadowOf(app).nextStartedActivity)
        // A missing is_new_user key in common_sp means no user was recorded.
        assertFalse(app.getSharedPreferences("common_sp", 0).contains("is_new_user"))
    }

    @Test
    fun lowStorageShowsItsWarningBeforeAnythingElse() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 0, 0)
        val activity = launch().setup().get()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val message = dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
        // With zero free blocks, the free-space argument is formatted as "0.00".
        assertEquals(activity.getString(R.string.phone_memery_low, "0.00"), message)
    }
}

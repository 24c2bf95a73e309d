/*
 * Calls requestConsentInfoUpdate on the platform's consent information with the app's
 * ConsentInfoListener and ConsentFailureListener, after wiring the ConsentManager singleton by
 * hand. After idling, the failure path must have run, leaving the singleton instance, its
 * consentInfo and its callback all null.
 */
package app.consent

import alvinia.weightloss.loseweight.loseweightapp.Screen
import androidx.appcompat.app.AppCompatActivity
import app.ui2.UiHelpers
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The consent request that the start makes behind its check: the consent stand-in fails it and the app drops its consent state. */
@RunWith(RobolectricTestRunner::class)
class ConsentManagerTest {
    @Test
    fun aFailedConsentRequestClearsTheConsentState() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = ConsentManager.getInstance()
        // The callback and consentInfo are set first, so the null checks below show the failure
        // path cleared them, not that they were never set.
        manager.callback = UiHelpers.tertiaryInstance
        val info = UserMessagingPlatform.getConsentInformation(activity)
        manager.consentInfo = info
        info.requestConsentInfoUpdate(
            activity, ConsentRequestParameters.Builder().build(), ConsentInfoListener(manager, activity), ConsentFailureListener(activity)
        )
        Screen.idle()
        assertNull(ConsentManager.instance)
        assertNull(manager.consentInfo)
        assertNull(manager.callback)
    }
}

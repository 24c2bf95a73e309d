/*
 * Runs the privacy policy screen under Robolectric, reads its title from the view tree, follows
 * the WebView's last loaded URL back to the bundled asset to check the policy text, then taps
 * back.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.Screen
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The privacy policy screen: it shows its title and the policy text that ships with the app; back closes it. */
@RunWith(RobolectricTestRunner::class)
class MyPolicyActivityTest {
    @Test
    fun showsThePolicyTextAndBackClosesIt() {
        val activity = Robolectric.buildActivity(MyPolicyActivity::class.java).setup().get()
        Screen.idle()
        assertEquals(listOf("Privacy policy"), Screen.texts(activity.window.decorView))
        val url = shadowOf(activity.findViewById<WebView>(R.id.ad_consent_webview)).lastLoadedUrl
        val asset = url.removePrefix("file:///android_asset/")
        assertTrue(activity.assets.open(asset).bufferedReader().readText().contains("Privacy policy"))

        activity.findViewById<android.view.View>(R.id.iv_back)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}

/*
 * Shows the purchase page's Compose content inside a plain, fully set up ComponentActivity, while
 * the IAPActivity itself is only built. The first test gives the page a network with internet
 * capability and runs a purchase, which fails. The second test clicks restore with the paid flag
 * off and then on. The suppressions let the test reach internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package alvinia.weightloss.loseweight.loseweightapp.activity

import abtest.IapManager
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.Screen
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.billing.store.PurchaseStore
import app.debug.UserPrefs
import app.tts.TtsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import theme.ComposeDialog

/** The purchase page behind IAPActivity's check: its Compose content over IapManager and the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class IAPActivityTest {
    // The page as its content gets it after the check (not created: its onCreate2 runs the signature check).
    private val page = Robolectric.buildActivity(IAPActivity::class.java).get()
    /**
     * The Compose content lives in this host's window; page only supplies the context the content
     * acts on and the finishing state that is checked.
     */
    private val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        // hasSubscribedSku is read once, when the test class is built, and passed in as a fixed
        // value.
        host.setContent { ComposeDialog { IapComposeContent(page, IapManager.hasSubscribedSku()).invoke() } }
        Screen.idle()
    }

    @Test
    fun aPurchaseAttemptFailsAndLeavesTheUserUnpaid() {
        // Gives the active network the internet capability before the purchase is made.
        val cm = page.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        assertTrue(Screen.texts(host.window.decorView).contains(host.getString(R.string.restore)))
        // What the page's continue button runs.
        IapManager.makePurchase(page, IAPActivityListHandler(page))
        Screen.idle(500)
        // The failure tip is looked for in page's own window, not in the host's.
        assertTrue(Screen.texts(page.window.decorView).contains(page.getString(R.string.purchase_failed_tip)))
        assertFalse(IapManager.isPremiumUnlocked())
        assertTrue(PurchaseStore.loadPurchases().purchaseList.isEmpty())
        assertFalse(page.isFinishing)
    }

    @Test
    fun restoreOpensPremiumOnlyForAPaidUser() {
        // With the paid flag off, restore leaves the page open.
        assertTrue(Screen.click(host.window.decorView, host.getString(R.string.restore)))
        assertFalse(page.isFinishing)
        // The test's paid switch: the premium mark that a purchase leaves.
        UserPrefs.weightUnitPref = true
        try {
            assertTrue(Screen.click(host.window.decorView, host.getString(R.string.restore)))
            assertTrue(page.isFinishing)
            assertEquals(page.getString(R.string.upgraded_to_premium), TtsUtils.pendingToast?.message)
        } finally {
            UserPrefs.weightUnitPref = false
        }
    }
}

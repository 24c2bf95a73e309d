/*
 * Covers sign-in started from AccountSettingsView hosted in a bare AppCompatActivity. A click on
 * the account layer opens a LoginDialog, whose sign-in button is found by its text. While offline,
 * the dialog closes and nothing is started. Once the connectivity shadow reports internet, an
 * activity is started for a result and LoginDialogs shows its progress dialog. The test then
 * passes a failure to the Google login helper's callback. It checks that LoginDialogs drops its
 * progress dialog, callback and activity reference, that no one is logged in, and that the Me
 * fragment shows the check-internet message.
 */
package app.account.view

import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.Screen
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.login.LoginBase
import app.login.LoginDialogs
import app.login.LoginException
import app.plan.MainMeFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Account row of the Me tab: its sign-in dialog starts Google sign-in, whose failure ends on the dialogs' error path and the me tab's message. */
@RunWith(RobolectricTestRunner::class)
class AccountDialogsTest {
    @Test
    fun signInFromTheAccountRowFailsOnTheErrorPath() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val row = AccountSettingsView(activity, activity.lifecycleScope)
        activity.setContentView(row)
        row.bind(AccountItem())
        Screen.idle()
        assertTrue(Screen.texts(row).containsAll(listOf("Welcome my friend", "Sign in tips", "Backup restore")))

        // Local helper so the offline and online attempts follow the same path: click the account
        // layer, take the newest dialog as a LoginDialog, and press the button labelled Sign in
        // tips.
        fun signIn(): LoginDialog {
            row.findViewById<View>(R.id.accountLayer)!!.performClick()
            Screen.idle()
            val dialog = ShadowDialog.getLatestDialog() as LoginDialog
            assertTrue(Screen.click(dialog.window!!.decorView, "Sign in tips"))
            return dialog
        }
        // Offline the dialog closes and no sign-in starts.
        assertFalse(signIn().isShowing)
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        // Only the active network's capabilities are replaced, now including
        // NET_CAPABILITY_INTERNET, which is what lets the second attempt start the sign-in.
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        signIn()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(30001, started.requestCode)
        assertTrue(LoginDialogs.progressDialog!!.isShowing)

        // The me tab, created behind its check, hears the outcome.
        val me = MainMeFragment()
        // The fragment is capped at CREATED, so it is created and can receive the outcome but does
        // not go on to start or resume.
        activity.supportFragmentManager.beginTransaction().add(me, null).setMaxLifecycle(me, Lifecycle.State.CREATED).commitNow()
        // Google sign-in answers signed out; MainActivity.onActivityResult hands that to the sign-in so.
        val answer = GoogleSignIn.getSignedInAccountFromIntent(started.intent)
        // The exception from getSignedInAccountFromIntent is wrapped in a LoginException whose
        // message has the prefix Sign Google Failed:, then handed straight to the helper
        // callback's onError.
        LoginBase.googleLoginHelper!!.callback!!.onError(LoginException("Sign Google Failed:" + answer.exception!!.message, answer.exception))
        assertNull(LoginDialogs.progressDialog)
        assertNull(LoginDialogs.callback)
        assertNull(LoginDialogs.googleLogin!!.activity)
        assertFalse(app.fitness.AppUtils.isLoggedIn())
        Screen.idle()
        assertTrue(Screen.texts(activity.window.decorView).contains(activity.getString(R.string.login_failed_check_internet_connection)))
    }
}

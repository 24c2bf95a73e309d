/*
 * Signs the user out on invocation. For each Google provider entry on the current Firebase user,
 * it builds Google sign-in options with the host dialog's activity as context and signs out of
 * that client. It then signs out of Firebase and posts an event to EventHub.
 */
package app.account.view

import androidx.activity.t_2
import app.login.GoogleLoginHelper
import events.EventHub
import app.fitness.AppUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import alvinia.weightloss.loseweight.loseweightapp.R

class GoogleSignOutAction(private val host: LogoutDialog) : Function0<Unit> {

    override fun invoke() {
        val context = host.activity
        // Accounts linked through Google are signed out of the Google client as well.
        AppUtils.getFirebaseAuth()?.currentUser?.providerData?.forEach { info ->
            if (info?.providerId == "google.com") {
                GoogleLoginHelper()
                try {
                    val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(context.getString(R.string.default_web_client_id))
                        .requestEmail()
                        .requestProfile()
                        .build()
                    GoogleSignIn.getClient(context, options).signOut()
                        .addOnSuccessListener { }
                        .addOnFailureListener { }
                } catch (e: Exception) {
                    // A failure while building the options or the client is only printed, so the
                    // loop and the Firebase sign-out still run.
                    e.printStackTrace()
                }
            }
        }
        // Runs without waiting for the asynchronous Google sign-out to finish.
        AppUtils.getFirebaseAuth()?.signOut()

        EventHub.get().post(t_2.n("", ""))
    }
}

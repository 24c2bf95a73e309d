/*
 * Opens Google sign-in with options built from a base options object plus the scopes of the last
 * signed-in account, then turns the chosen account into a Firebase credential. startGoogleSignIn
 * stores the activity and the shared callback from LoginDialogs on the helper.
 * firebaseAuthWithGoogle later reads both, so it needs that earlier call. When there is no
 * activity, no network or no auth instance, firebaseAuthWithGoogle reports the error through the
 * callback. Otherwise SignInListener takes the task's outcome.
 */
package app.login

import android.app.Activity
import app.auth.GoogleCredential
import app.errors.NetworkException
import app.fitness.AppUtils
import app.network.NetworkUtils
import app.signin.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.q_2
import alvinia.weightloss.loseweight.loseweightapp.R
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet

class GoogleLoginHelper : LoginBase() {
    /**
     * Does nothing here, though SignInListener calls it before reporting each outcome.
     */
    override fun reset() {
    }

    fun firebaseAuthWithGoogle(account: GoogleSignInAccount) {
        val idToken: String = account.b!!
        val googleCredential = GoogleCredential(account.c, null)
        val context = activity
        // Activity is null until startGoogleSignIn sets it, and LoginDialogs clears it after every
        // outcome.
        if (context == null) {
            callback?.onError(LoginException("context is null"))
            return
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            callback?.onError(NetworkException())
            return
        }
        val firebaseAuth = AppUtils.getFirebaseAuth()
        if (firebaseAuth == null) {
            callback?.onError(LoginException("Get auth instance error"))
        } else {
            // Registering with the activity ties the listener to that activity's lifecycle, and
            // the helper is passed in so the listener can reach its callback.
            firebaseAuth.c(googleCredential).addOnCompleteListener(context, SignInListener<Any?>(this, firebaseAuth, context))
        }
    }

    fun startGoogleSignIn(activity: Activity) {
        val googleLoginHelper: LoginCallback = LoginDialogs.callbackListener
        this.activity = activity
        this.callback = googleLoginHelper
        val googleSignInOptions = GoogleSignInOptions.l
        val hashSet = HashSet<Scope>()
        val hashMap = HashMap<Any, Any>()
        q_2.i(googleSignInOptions)
        val listClone = HashSet<Scope>(googleSignInOptions.b)
        val requestIdToken = googleSignInOptions.e
        val requestIdTokenForceCodeForRefreshToken = googleSignInOptions.f
        val account = googleSignInOptions.c
        val hostDomain = googleSignInOptions.h
        val extensions = GoogleSignInOptions.B(googleSignInOptions.i)
        val sessionId = googleSignInOptions.j
        // The app's default web client id is used as the server client id of the new options.
        val defaultWebClientId = activity.getString(R.string.default_web_client_id)
        q_2.f(defaultWebClientId)
        val serverClientId = googleSignInOptions.g
        // A null server client id in the base options counts as matching.
        val hasValidServerClientId = serverClientId == null || serverClientId == defaultWebClientId
        val str: String = "two different server client ids provided"
        q_2.a(str, hasValidServerClientId)
        listClone.add(GoogleSignInOptions.n)
        listClone.add(GoogleSignInOptions.m)
        // Scopes granted to the last signed-in account are merged into the request, so they are
        // asked for again.
        val lastSignedInAccount = com.google.android.gms.auth.api.signin.a_2.b(activity)
        if (lastSignedInAccount != null) {
            val collection = lastSignedInAccount.j
            val hashSet2 = HashSet<Scope>(collection)
            for (scope in hashSet2) {
                val scopeArr = arrayOf<Scope>()
                listClone.add(scope)
                listClone.addAll(Arrays.asList(*scopeArr))
            }
        }
        // Scope p is dropped only when scope q is also present.
        if (listClone.contains(GoogleSignInOptions.q)) {
            val scope = GoogleSignInOptions.p
            if (listClone.contains(scope)) {
                listClone.remove(scope)
            }
        }
        if (account == null || !listClone.isEmpty()) {
            listClone.add(GoogleSignInOptions.o)
        }
        val options = GoogleSignInOptions(
            3, ArrayList(listClone), account, true, requestIdToken, requestIdTokenForceCodeForRefreshToken, defaultWebClientId, hostDomain, extensions, sessionId
        )
        // The activity must handle request code 30001 in its result callback to continue the flow.
        activity.startActivityForResult(SignInClient(activity, options).signInIntent, 30001)
    }
}

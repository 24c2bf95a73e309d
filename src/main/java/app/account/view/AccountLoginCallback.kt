package app.account.view

import android.util.Log
import app.login.LoginCallback
import com.google.firebase.auth.FirebaseUser

/**
 * The outcome of a sign-in started from the account row of the settings. The sign-in dialog itself
 * logs the outcome and closes (LoginDialogs), and the account listeners sync the data of an account
 * that signed in; this only notes a failure in the log.
 */
class AccountLoginCallback : LoginCallback {
    override fun onSuccess(firebaseUser: FirebaseUser) {
    }

    override fun onError(e: Exception) {
        Log.w("AccountLoginCallback", "sign-in failed", e)
    }

    override fun onCancel() {
    }
}

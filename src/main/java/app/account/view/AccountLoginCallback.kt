package app.account.view

import android.util.Log
import androidx.activity.t_2
import app.login.LoginCallback
import com.google.firebase.auth.FirebaseUser
import events.EventHub

/**
 * The outcome of a sign-in started from the account row of the settings: posts the login result
 * that the me tab shows (true on success, false on error).
 */
class AccountLoginCallback : LoginCallback {
    override fun onSuccess(firebaseUser: FirebaseUser) {
        EventHub.get().post(t_2.n("", ""), true)
    }

    override fun onError(e: Exception) {
        Log.w("AccountLoginCallback", "sign-in failed", e)
        EventHub.get().post(t_2.n("", ""), false)
    }

    override fun onCancel() {
    }
}

/*
 * Holds the shared state of one login flow: the Google helper, the caller's callback and a
 * progress dialog. callbackListener is the callback given to the helper. Each outcome goes first
 * to the caller's callback, then the dialog is dismissed and the caller's callback is cleared,
 * along with the helper's activity and callback. After that no activity is held, and a later
 * outcome reaches no caller.
 */
package app.login

import android.app.ProgressDialog
import app.analytics.EventLogger
import com.google.firebase.auth.FirebaseUser as FirebaseUserInfo

object LoginDialogs {
    var googleLogin: GoogleLoginHelper? = null
    var callback: LoginCallback? = null
    var progressDialog: ProgressDialog? = null

    val callbackListener: LoginCallback = LoginCallbackImpl()

    fun dismissProgressDialog() {
        // Dismissal errors are printed and swallowed so cleanup in the callbacks still runs.
        try {
            val progress = progressDialog
            if (progress != null && progress.isShowing) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logLoginEvent(type: String, e: String) {
        val activity = if (googleLogin != null) googleLogin?.activity else null
        // The label uses platform type 1 when a helper is set and 0 otherwise, followed by ", "
        // and the detail text.
        EventLogger.logEvent(activity, type, LoginPlatform.getTypeLabel(if (googleLogin != null) 1 else 0) + ", " + e)
    }

    private class LoginCallbackImpl : LoginCallback {
        override fun onSuccess(firebaseUser: FirebaseUserInfo) {
            callback?.onSuccess(firebaseUser)
            val activity = if (googleLogin != null) googleLogin?.activity else null
            EventLogger.logEvent(activity, "login_success", "")
            dismissProgressDialog()
            callback = null
            googleLogin?.let {
                it.activity = null
                it.callback = null
            }
        }

        override fun onError(e: Exception) {
            callback?.onError(e)
            // Only LoginException is logged, so a NetworkException reaches the caller without an
            // event.
            if (e is LoginException) {
                logLoginEvent("login_error", LoginException::class.java.toString() + " " + e.message)
            }
            dismissProgressDialog()
            callback = null
            googleLogin?.let {
                it.activity = null
                it.callback = null
            }
        }

        override fun onCancel() {
            callback?.onCancel()
            dismissProgressDialog()
            callback = null
            googleLogin?.let {
                it.activity = null
                it.callback = null
            }
        }
    }
}

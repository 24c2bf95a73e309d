package app.login

import android.app.Activity

/** A sign-in in progress: the activity that started it and who hears its outcome. */
abstract class LoginBase {

    var activity: Activity? = null

    var callback: LoginCallback? = null

    open fun reset() {
        activity = null
        callback = null
    }

    companion object {
        /** The Google sign-in in progress, if one was started (see [LoginDialogs.googleLogin]). */
        @JvmStatic
        val googleLoginHelper: GoogleLoginHelper?
            get() = LoginDialogs.googleLogin
    }
}

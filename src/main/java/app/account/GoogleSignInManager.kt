package app.account

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The Google account of the app. Sign-in is not available here: the user stays signed out, and
 * the listeners hear of no account change.
 */
class GoogleSignInManager private constructor() {

    /** Told when the signed-in account changes. */
    interface AccountListener {
        fun onAccountChanged(signedIn: Boolean)
    }

    val listeners: MutableList<AccountListener> = CopyOnWriteArrayList()

    companion object {
        @JvmStatic
        val instance = GoogleSignInManager()
    }
}

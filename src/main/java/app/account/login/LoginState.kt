package app.account.login

import app.login.LoginPrefs
import com.google.firebase.auth.FirebaseAuth

/** Whether a user is signed in to the auth service. */
fun isLoggedIn(): Boolean = FirebaseAuth.getInstance().currentUser != null

/** The photo of the signed-in user, as stored at sign-in ("" when none). */
fun getLoginUserPhotoUrl(): String = LoginPrefs.preferences.getString("login_user_photo_url", "") ?: ""

/** The signed-in user's id at [provider] ("" when nobody is signed in there). */
fun getProviderUserId(provider: String?): String {
    val user = FirebaseAuth.getInstance().currentUser ?: return ""
    return user.providerData.firstOrNull { it.providerId == provider }?.s() ?: ""
}

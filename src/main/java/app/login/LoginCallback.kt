package app.login

import com.google.firebase.auth.FirebaseUser

/** Hears how a sign-in ended. */
interface LoginCallback {
    fun onSuccess(firebaseUser: FirebaseUser)
    fun onError(e: Exception)
    fun onCancel()
}

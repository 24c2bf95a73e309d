/*
 * Handles the result of the Firebase credential sign-in. On success it requires firebaseAuth.f,
 * which it hands to onSuccess as the user. Before that it saves the photo URL and platform name to
 * the login preferences. On failure it wraps the task's exception message in a LoginException.
 * reset runs before each callback. With no callback set, the listener returns quietly, though a
 * successful run still writes the preferences.
 */
package app.login

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth

class SignInListener<TResult>(
    val loginHelper: LoginBase,
    val firebaseAuth: FirebaseAuth,
    val activity: Activity?
) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            val e = firebaseAuth.f
            if (e == null) {
                val callback = loginHelper.callback
                if (callback != null) {
                    loginHelper.reset()
                    callback.onError(LoginException("Auth with " + LoginPlatform.getTypeName(1) + " user return null"))
                    return
                }
                return
            }
            var userPhotoUrl = ""
            // The photo URL stays empty when the user has no photo.
            if (e.photoUri != null) {
                userPhotoUrl = run {
                    var url = e.photoUri.toString()
                    // The first Google provider decides the photo; without a photo there the URL stays empty
                    for (item in e.providerData) {
                        if (item.providerId != "google.com") {
                            continue
                        }
                        // A Google provider without a photo makes the whole result empty, even
                        // though the user has a photo.
                        url = item.photoUri?.toString() ?: return@run ""
                        break
                    }
                    url
                }
                // Ask for the larger 300px variant of the profile photo
                userPhotoUrl = userPhotoUrl.replace("s96-c", "s300-c")
            }
            // commit writes synchronously, so the values are saved before the callback sees the
            // user.
            LoginPrefs.preferences.edit().putString("login_user_photo_url", userPhotoUrl).commit()
            loginHelper.reset()
            val g = LoginPlatform.getTypeName(1)
            LoginPrefs.preferences.edit().putString("login_platform_type", g).commit()
            val callback3 = loginHelper.callback
            if (callback3 != null) {
                callback3.onSuccess(e)
                return
            }
            return
        } else {
            var message: String? = ""
            if (task.exception != null) {
                val exception = task.exception
                // A null message gives the text "failed:null".
                message = exception!!.message
            }
            val callbackError = loginHelper.callback
            if (callbackError != null) {
                loginHelper.reset()
                callbackError.onError(LoginException("Auth with " + LoginPlatform.getTypeName(1) + " failed:" + message))
                return
            }
            return
        }
    }
}

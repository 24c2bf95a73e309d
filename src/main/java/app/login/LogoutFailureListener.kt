/*
 * Failure listener that ignores the exception, shared through one companion instance.
 */
package app.login

import com.google.android.gms.tasks.OnFailureListener

class LogoutFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        // Logout failures are ignored
    }

    companion object {
        val instance: LogoutFailureListener = LogoutFailureListener()
    }
}

/*
 * Fails the backup-download coroutine with a CacheException built from a fixed prefix and the
 * unzip error message.
 */
package app.sync

import app.login.LoginPlatform
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class UnzipErrorCallback(
    private val continuation: Continuation<Any?>,
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        continuation.resumeWithException(CacheException(LoginPlatform.errorMessage("getFirebaseBackup unzip error, ", message)))
    }
}

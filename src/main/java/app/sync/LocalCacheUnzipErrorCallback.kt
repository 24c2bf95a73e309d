/*
 * Fails the waiting coroutine with a CacheException when a local-cache unzip reports an error,
 * built from a fixed prefix and the message.
 */
package app.sync

import app.login.LoginPlatform
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class LocalCacheUnzipErrorCallback(
    private val continuation: Continuation<Any?>,
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        continuation.resumeWithException(CacheException(LoginPlatform.errorMessage("getRemoteDataFromLocalCache unzip error, ", message)) )
    }
}

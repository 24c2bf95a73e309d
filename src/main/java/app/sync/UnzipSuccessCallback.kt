/*
 * Resumes the backup-download coroutine with an empty string once unzipping succeeds.
 */
package app.sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UnzipSuccessCallback(
    private val continuation: Continuation<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        continuation.resume("")
    }
}

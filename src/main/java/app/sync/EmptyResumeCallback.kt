/*
 * Resumes its continuation with an empty string when invoked as a no-argument callback.
 */
package app.sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class EmptyResumeCallback(
    private val continuation: Continuation<Any?>
): Function0<Unit> {
    /**
     * Resumes with an empty string.
     */
    override fun invoke() = continuation.resume("")

}

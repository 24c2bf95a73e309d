/*
 * A no-op block; passed to withResumed, the caller just waits to resume.
 */
package app.async

class StartDoActionEmptyBlock : Function0<Unit> {
    override fun invoke() = Unit
}

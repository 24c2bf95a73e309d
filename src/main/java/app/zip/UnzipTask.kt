package app.zip

import app.asset.DownloadAction
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body that unpacks [zipFile] of [action] into [targetDir] (see [unzip]); started
 * with a scope and the continuation that takes its end. [completion] is not used.
 */
class UnzipCoroutine(
    private val action: DownloadAction,
    private val targetDir: String,
    private val zipFile: File?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { action.unzip(targetDir, zipFile) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

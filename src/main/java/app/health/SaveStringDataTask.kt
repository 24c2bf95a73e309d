package app.health

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Saves a text of the health store, with its time stamp when [updateTimestamp] (see
 * [saveSyncStringData]). It is the body of a coroutine: (scope, continuation) -> result.
 */
class SaveStringDataTask(
    private val key: String,
    private val value: String,
    private val updateTimestamp: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { saveSyncStringData(key, value, updateTimestamp) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

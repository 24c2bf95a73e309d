package androidx.room

import k6.q_2
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation

/**
 * Merged helper: the body of an observed query. Its flow runs [callable] now and again whenever one of
 * [tableNames] changes (Room's own observed-query flow).
 */
class a_2(
    val inTransaction: Boolean,
    val db: q_2?,
    val tableNames: Array<String>?,
    val callable: Callable<*>?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) {
    @Suppress("UNCHECKED_CAST")
    fun asFlow(): Flow<Any?> =
        CoroutinesRoom.createFlow(db!!, inTransaction, tableNames!!, callable as Callable<Any?>)
}

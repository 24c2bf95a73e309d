package androidx.room

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** Merged helper: the key under which a coroutine context holds Room's running transaction. */
object g_2 {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: CoroutineContext.Key<CoroutineContext.Element> =
        // Room keeps the transaction's context element to itself; its key is read as Room publishes it.
        Class.forName("androidx.room.TransactionElement").getField("Key").get(null) as CoroutineContext.Key<CoroutineContext.Element>

    /** The dispatcher of the transaction that [element] stands for: the thread that holds its lock. */
    @JvmStatic
    fun dispatcher(element: CoroutineContext.Element): ContinuationInterceptor =
        element.javaClass.getMethod("getTransactionDispatcher\$room_ktx_release").invoke(element) as ContinuationInterceptor
}
